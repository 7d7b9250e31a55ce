package unnamed;

/** A link with only a click callback. */
public abstract class PlainItem {
    public Callback0 callback;
}
