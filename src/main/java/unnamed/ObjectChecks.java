/*
 * Null-safe equality for Java callers, delegating to Kotlin's Intrinsics.areEqual; two nulls
 * compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** areEqual = Intrinsics.areEqual. */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
