/*
 * Two runtime helpers: createFailure builds Kotlin's boxed Result failure for an exception, and
 * mutableStateOf defers to States.mutableStateOf.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

/** createFailure = ResultKt.createFailure; mutableStateOf = structural mutableStateOf. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static Object createFailure(Throwable exception) {
        // Produces Kotlin's own Result.Failure, which is a different type from this package's
        // ResultFailure.
        return ResultKt.createFailure(exception);
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        return States.mutableStateOf(value);
    }
}
