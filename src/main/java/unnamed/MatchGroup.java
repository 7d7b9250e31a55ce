/*
 * Immutable pairing of matched text with its index range; equality and hashing are by value over
 * both fields.
 */
package unnamed;

public final class MatchGroup {
    public final String value;
    public final IndexRange range;

    public MatchGroup(String str, IndexRange indexRange) {
        this.value = str;
        this.range = indexRange;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchGroup)) {
            return false;
        }
        MatchGroup matchGroup = (MatchGroup) obj;
        if (!Checks.areEqual(this.value, matchGroup.value)) {
            return false;
        }
        if (!Checks.areEqual(this.range, matchGroup.range)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the value hash plus the range hash. Both fields are dereferenced
        // here, so a null in either throws NullPointerException.
        int result = this.value.hashCode() * 31;
        return this.range.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}
