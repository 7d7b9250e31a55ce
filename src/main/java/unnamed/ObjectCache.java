package unnamed;

/**
 * The cache CacheBase shares, built with its capacity (no member is called).
 */
public final class ObjectCache {
    public final int capacity;

    public ObjectCache(int capacity) {
        this.capacity = capacity;
    }
}
