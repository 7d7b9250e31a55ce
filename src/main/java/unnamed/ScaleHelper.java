package unnamed;

/** shrinkCorner(by, radius): a packed corner radius with by taken off each axis (not below 0). */
public final class ScaleHelper {
    private ScaleHelper() {
    }

    public static long shrinkCorner(float by, long radius) {
        float x = Math.max(0.0F, Float.intBitsToFloat((int) (radius >> 32)) - by);
        float y = Math.max(0.0F, Float.intBitsToFloat((int) (radius & 0xffffffffL)) - by);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
