package unnamed;

/** TransformOrigin values as packed longs (pivot x fraction in the high 32 bits): center = (0.5, 0.5). */
public final class OriginDefaults {
    public static final long center = ((long) Float.floatToRawIntBits(0.5F) << 32) | (Float.floatToRawIntBits(0.5F) & 0xFFFFFFFFL);

    private OriginDefaults() {
    }
}
