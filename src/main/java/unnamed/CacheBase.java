/*
 * Base for entries that share one static ObjectCache, built with argument 10, and that pass null
 * to BaseEntry.
 */
package unnamed;

public abstract class CacheBase extends BaseEntry {
    public static final ObjectCache sharedCache = new ObjectCache(10);

    protected CacheBase() {
        super(null);
    }
}
