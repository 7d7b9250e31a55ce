/*
 * Packs a 2D velocity into one long, with the bits of x in the high 32 bits and the bits of y in
 * the low 32. Static helpers build, read, subtract, add and scale the packed form component by
 * component. A Velocity instance only wraps the long for equality, hashing and printing.
 */
package unnamed;

public final class Velocity {
    public final long packed;

    public Velocity(long packed) {
        this.packed = packed;
    }

    /**
     * Bit 1 of mask keeps x from value and bit 2 keeps y. For example, value (3, 4) with x 10, y
     * 20 and mask 1 gives (3, 20).
     */
    public static long create(long value, float x, float y, int mask) {
        if ((mask & 1) != 0) {
            x = getX(value);
        }
        if ((mask & 2) != 0) {
            y = getY(value);
        }
        // Masking with 0xFFFFFFFF stops a negative y's sign-extended bits from overwriting x in
        // the high half.
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 0xFFFFFFFFL);
    }

    public static final float getX(long value) {
        // The int cast keeps only the low 32 bits of the shifted value, which are x's bits, so
        // sign extension does no harm.
        return Float.intBitsToFloat((int) (value >> 32));
    }

    public static final float getY(long value) {
        return Float.intBitsToFloat((int) (value & 0xFFFFFFFFL));
    }

    public static final long minus(long j, long j2) {
        float x = getX(j) - getX(j2);
        float y = getY(j) - getY(j2);
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 0xFFFFFFFFL);
    }

    public static final long plus(long j, long j2) {
        float x = getX(j2) + getX(j);
        float y = getY(j2) + getY(j);
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 0xFFFFFFFFL);
    }

    public static final long timesScalar(float scalar, long j) {
        float x = getX(j) * scalar;
        float y = getY(j) * scalar;
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 0xFFFFFFFFL);
    }

    public static String toVelocityString(long packed) {
        return "(" + getX(packed) + ", " + getY(packed) + ") px/sec";
    }

    @Override
    public final boolean equals(Object object) {
        // Compares raw bits, so 0.0 and -0.0 differ, while NaNs with identical bits are equal.
        return object instanceof Velocity && this.packed == ((Velocity) object).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return Velocity.toVelocityString(this.packed);
    }
}
