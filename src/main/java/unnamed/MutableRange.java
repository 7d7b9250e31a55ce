/*
 * A range whose end can be filled in after creation, then turned into an immutable
 * AnnotationRange. Integer.MIN_VALUE in end marks it as unset. toRange uses the stored end, or
 * else the caller's fallback.
 */
package unnamed;

public final class MutableRange {
    public final Object item;
    /**
     * Not final, so it can be set later; Integer.MIN_VALUE means no end yet.
     */
    public int end;
    public final int start;
    public final String tag;

    public MutableRange(int i, int i2, Object obj, String str) {
        this.item = obj;
        this.start = i;
        this.end = i2;
        this.tag = str;
    }

    // Bit 4 of the mask means no end was given.
    public MutableRange(RangeItem rangeItem, int i, int i2, int i3) {
        this(i, (i3 & 4) != 0 ? Integer.MIN_VALUE : i2, rangeItem, "");
    }

    /**
     * The argument is used only while end is unset: end=MIN_VALUE with toRange(7) yields end 7,
     * while end=5 ignores the 7. If both are unset, StateChecks.fail is called.
     */
    public final AnnotationRange toRange(int i) {
        if (this.end != Integer.MIN_VALUE) {
            i = this.end;
        }
        if (i == Integer.MIN_VALUE) {
            StateChecks.fail("Item.end should be set first");
        }
        return new AnnotationRange(this.start, i, this.item, this.tag);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MutableRange)) {
                return false;
            }
            MutableRange mutableRange = (MutableRange) obj;
            if (EqualityUtils.areEqual(this.item, mutableRange.item) && this.start == mutableRange.start && this.end == mutableRange.end && EqualityUtils.areEqual(this.tag, mutableRange.tag)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.item;
        // A null item contributes 0. Item, start, end and tag are folded together, the same fields
        // equals compares, so equal ranges get equal hashes.
        int i = (obj == null ? 0 : obj.hashCode()) * 31;
        int combined = HashUtils.combine(this.start, i, 31);
        int combined2 = HashUtils.combine(this.end, combined, 31);
        return this.tag.hashCode() + combined2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MutableRange(item=");
        sb.append(this.item);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", tag=");
        return HashUtils.appendWithChar(sb, this.tag, ')');
    }
}
