package unnamed;

import kotlin.internal.ProgressionUtilKt;

/** Static holder of Kotlin's progression helpers. */
public final class yf0 {
    private yf0() {
    }

    /** The last element of the progression start..end by step. */
    public static int I(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
