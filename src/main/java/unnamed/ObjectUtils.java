package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** areEqual = Intrinsics.areEqual. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
