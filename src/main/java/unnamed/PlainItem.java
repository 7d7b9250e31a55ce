package unnamed;

/** A link with only a click callback. */
public abstract class PlainItem extends LayoutProvider {
    public Callback0 callback;
}
