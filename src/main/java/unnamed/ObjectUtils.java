/*
 * Null-safe equality helpers delegating to Intrinsics.areEqual: two nulls are equal, otherwise the
 * first argument's equals decides.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** areEqual = Intrinsics.areEqual. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Equality of two texts (null-safe) = Intrinsics.areEqual. */
    public static boolean safeEquals(String a, String b) {
        return Intrinsics.areEqual(a, b);
    }
}
