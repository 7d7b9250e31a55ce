/*
 * Static Java entry points to Kotlin's Intrinsics equality and null-expression checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Intrinsics helpers: areEqual, checkNotNull(name, value) = checkNotNullExpressionValue. */
public final class Kotlin {
    private Kotlin() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(String name, Object value) {
        // Intrinsics takes the value first and the name second, so the arguments are swapped here.
        Intrinsics.checkNotNullExpressionValue(value, name);
    }
}
