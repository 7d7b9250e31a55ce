package unnamed;

public abstract class DpSizeUtils {
    public static final SizeDefault defaultStart = new SizeDefault(3, 0, null);
    public static final SizeDefault defaultEnd = new SizeDefault(3, 1, null);

    // Replaces NaN components of a packed pair with zero
    public static final long sanitizeSize(long packed) {
        // For example, a pair (NaN, 4.0) becomes (0.0, 4.0).
        return FlowBuilders.pack(Float.isNaN(PackedVector.getX(packed)) ? 0.0f : PackedVector.getX(packed), !Float.isNaN(PackedVector.getY(packed)) ? PackedVector.getY(packed) : 0.0f);
    }
}
