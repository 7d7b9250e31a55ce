package unnamed;

/** A shape's outline (a path, a rounded rectangle or a rectangle); toSize / isSimple helpers. */
public abstract class ShapeOutline {
    /** A packed int size (width high, height low) as a packed float size. */
    public static long toSize(long intSize) {
        float w = (int) (intSize >> 32);
        float h = (int) (intSize & 0xffffffffL);
        return (long) Float.floatToRawIntBits(w) << 32 | Float.floatToRawIntBits(h) & 0xffffffffL;
    }

    /** A rounded rectangle whose four corners have the same radius. */
    public static boolean isSimple(FontRequestHolder rect) {
        return rect.topLeftRadius == rect.topRightRadius && rect.topLeftRadius == rect.bottomRightRadius
                && rect.topLeftRadius == rect.bottomLeftRadius;
    }
}
