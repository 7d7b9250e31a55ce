/*
 * Key made of two CacheValue parts and a flag. Both equals and hashCode use all three, so they
 * stay consistent in hash-based collections.
 */
package unnamed;

public final class RegionKey {

    public final CacheValue first;

    public final CacheValue second;

    public final boolean flag;

    public RegionKey(CacheValue first, CacheValue second, boolean flag) {
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RegionKey) {
                RegionKey other = (RegionKey) obj;
                // first and second must be non-null; a null first throws NullPointerException
                // here.
                if (this.first.equals(other.first) && this.second.equals(other.second) && this.flag == other.flag) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines with the usual 31 multiplier. For example, hashes 1 and 2 with true (hash 1231)
        // give (1 * 31 + 2) * 31 + 1231 = 2254.
        int hash = this.first.hashCode() * 31;
        int hash2 = (this.second.hashCode() + hash) * 31;
        return Boolean.hashCode(this.flag) + hash2;
    }
}
