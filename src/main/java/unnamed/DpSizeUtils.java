/*
 * Holds two shared SizeDefault values that differ only in their second argument, plus a helper
 * that zeroes the NaN halves of a packed float pair.
 */
package unnamed;

public abstract class DpSizeUtils {
    public static final SizeDefault defaultStart = new SizeDefault(3, 0, null);
    public static final SizeDefault defaultEnd = new SizeDefault(3, 1, null);

    // Replaces NaN components of a packed pair with zero
    public static final long sanitizeSize(long packed) {
        return FlowBuilders.pack(Float.isNaN(Velocity.getX(packed)) ? 0.0f : Velocity.getX(packed), !Float.isNaN(Velocity.getY(packed)) ? Velocity.getY(packed) : 0.0f);
    }
}
