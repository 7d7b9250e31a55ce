package unnamed;

import kotlin.ranges.RangesKt;

/** coerceAtLeast(value, minimum) = RangesKt.coerceAtLeast (Comparable). */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static Comparable coerceAtLeast(Comparable value, Comparable minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }
}
