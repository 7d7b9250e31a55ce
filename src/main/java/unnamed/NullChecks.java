package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Static helpers of Kotlin's Intrinsics: safeEquals = areEqual, checkExpressionNotNull(expr, v) = checkNotNullExpressionValue. */
public final class NullChecks {
    private NullChecks() {
    }

    public static boolean safeEquals(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
