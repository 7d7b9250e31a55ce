package unnamed;

/**
 * The base of CacheBase: one value given at construction.
 */
public abstract class BaseEntry {
    public final Object value;

    protected BaseEntry(Object value) {
        this.value = value;
    }
}
