package unnamed;

import kotlin.ranges.RangesKt;

/** Static holder of Kotlin's kotlin.ranges (RangesKt) functions. */
public final class g72 {
    private g72() {
    }

    /** coerceIn(value, min, max). */
    public static double r(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(value, min, max). */
    public static float s(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(value, min, max). */
    public static int t(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
