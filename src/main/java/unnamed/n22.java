package unnamed;

/** Packed offsets. */
public final class n22 {
    private n22() {
    }

    /** An offset packed from (x, y) (x high, y low). */
    public static long g(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
