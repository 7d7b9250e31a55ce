/*
 * Half-open integer range value with a membership test and value equality.
 */
package unnamed;

/**
 * <p>A range of values of type [Int].</p>
 * <p>This range includes [start] and excludes
 * [endExclusive].</p>
 */
public final class IntRange2 {
    public final int start;
    public final int endExclusive;

    public IntRange2(int start, int endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }

    /**
     * Determines whether this range contains [element].
     */
    public final boolean contains(int element) {
        // Example: IntRange2(2, 5) contains 2, 3 and 4 but not 5. When start is at or above
        // endExclusive, no value is contained.
        return element < this.endExclusive && this.start <= element;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntRange2)) {
            return false;
        }
        IntRange2 patchintrange = (IntRange2) obj;
        if (this.start == patchintrange.start && this.endExclusive == patchintrange.endExclusive) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // start times 31 plus endExclusive, matching the two fields that equals compares.
        return Integer.hashCode(this.endExclusive) + (Integer.hashCode(this.start) * 31);
    }

}
