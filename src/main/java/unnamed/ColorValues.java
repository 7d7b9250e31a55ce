/*
 * Forwards colour values and helpers to Colors so screens share one palette; white is Colors.white
 * itself.
 */
package unnamed;

/** Packed colours: white, withAlpha(alpha, colour). */
public final class ColorValues {
    public static final long white = Colors.white;

    private ColorValues() {
    }

    public static long withAlpha(float alpha, long color) {
        return Colors.withAlpha(alpha, color);
    }
}
