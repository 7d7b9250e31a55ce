package unnamed;

/** A callback taking one value. */
public interface ValueCallback {
    void accept(Object value);
}
