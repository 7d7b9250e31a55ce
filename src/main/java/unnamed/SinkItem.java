package unnamed;

/** A link with a value to open (a URL) and an optional click callback that replaces opening it. */
public abstract class SinkItem {
    public Object value;
    public Callback0 callback;
}
