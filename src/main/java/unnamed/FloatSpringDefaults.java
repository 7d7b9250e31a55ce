package unnamed;

public abstract class FloatSpringDefaults {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final AudioPlaybackRequest DEFAULT_SPRING;

    static {
        long one = 1;
        // packs the same value into both 32-bit halves
        DEFAULT_SPRING = AppUtils.spring(0.0f, 400.0f, new IntPair(one & 0xffffffffL | one << 32), 1);
    }
}
