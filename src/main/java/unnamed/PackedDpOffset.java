/*
 * Wraps two floats packed into one long, the first in the high 32 bits and the second in the low
 * 32, with equality and hashing on the long alone.
 */
package unnamed;

public final class PackedDpOffset {

    public final long packed;

    public PackedDpOffset(long packed) {
        this.packed = packed;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedDpOffset) && this.packed == ((PackedDpOffset) obj).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        long j = this.packed;
        // This exact packed value prints as DpOffset.Unspecified instead of as its two floats.
        if (j == 9205357640488583168L) {
            return "DpOffset.Unspecified";
        }
        return '(' + tk0.c(Float.intBitsToFloat((int) (j >> 32))) + ", " + tk0.c(Float.intBitsToFloat((int) (j & 4294967295L))) + ')';
    }
}
