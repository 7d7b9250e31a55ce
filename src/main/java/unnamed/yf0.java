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

    /** The path to a slot-table location: the group, then the slot when there is one. */
    public static java.util.ArrayList d0(Object reader, int group, Integer slot) {
        java.util.ArrayList path = new java.util.ArrayList();
        path.add(group);
        if (slot != null) {
            path.add(slot);
        }
        return path;
    }
}
