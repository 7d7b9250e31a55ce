/*
 * Immutable pair of a string key and an optional CacheValue, used as a KeyType with value equality
 * over both fields.
 */
package unnamed;

public final class CacheKey implements KeyType {
    public final String key;
    public final CacheValue value;
    public CacheKey(String key, CacheValue value) {
        this.key = key;
        this.value = value;
    }
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CacheKey)) return false;
        CacheKey k = (CacheKey)other;
        if (!ComposeHelpers.safeEquals(this.key, k.key)) return false;
        if (!ComposeHelpers.safeEquals(this.value, k.value)) return false;
        return true;
    }
    @Override public final int hashCode() {
        // hashCode calls key.hashCode() directly, so a null key throws here; a null value adds 0.
        int h = this.key.hashCode() * 31;
        CacheValue v = this.value;
        return h + (v == null ? 0 : v.hashCode());
    }
}
