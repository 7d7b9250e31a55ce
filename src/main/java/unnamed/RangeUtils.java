package unnamed;

import kotlin.ranges.RangesKt;

/** coerceAtLeast(value, minimum) = RangesKt.coerceAtLeast (Comparable). */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static Comparable coerceAtLeast(Comparable value, Comparable minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    /** until(start, end) = start until end (kotlin IntRange); coerceIn(v, min, max) for floats. */
    public static kotlin.ranges.IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
