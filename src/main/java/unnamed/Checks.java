/*
 * Static helpers that throw argument or state exceptions, or hand null checks, equality and int
 * comparison to Kotlin's Intrinsics or Integer, so Java code behaves like Kotlin's generated
 * checks.
 */
package unnamed;

/** fail(message) = throw IllegalArgumentException (kotlin require). */
public final class Checks {
    private Checks() {
    }

    /** Throws IllegalStateException(message). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        // Unlike illegalState, this throws IllegalArgumentException, the same as invalidArgument
        // below.
        throw new IllegalArgumentException(message);
    }

    /** Intrinsics.checkNotNullParameter (SetOps). */
    public static void checkNotNullParam(String name, Object value) {
        // Intrinsics takes the value first and the name second, the reverse of this method's
        // order; a null value makes it throw with a message naming the parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.checkNotNullExpressionValue (SetOps). */
    public static void checkNotNullValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.areEqual (SetOps). */
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /** Integer.compare (SetOps). */
    public static int compare(int a, int b) {
        // Gives negative, zero or positive without subtracting, so extreme values cannot overflow;
        // compare(3, 7) is negative.
        return Integer.compare(a, b);
    }

    /** (ComposeCardContent) invalidArgument = fail (IllegalArgumentException). */
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
