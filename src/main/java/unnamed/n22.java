package unnamed;

/** Packed offsets. */
public final class n22 {
    private n22() {
    }

    /** An offset packed from (x, y) (x high, y low). */
    public static long g(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Offset equality of two packed offsets. */
    public static boolean c(long a, long b) {
        return a == b;
    }

    /** Offset a minus b, packed. */
    public static long e(long a, long b) {
        return g(Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32)),
                Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b));
    }
}
