package unnamed;

/** Opens a link's value (e.g. a URL); may throw IllegalArgumentException for one it cannot open. */
public interface ItemSink {
    void accept(Object value);
}
