package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/** Static helpers of Kotlin's Result (more added where callers need them). */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** The Result failure value of exception. */
    public static Object wrapAsFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** The exception of a Result failure value, else null. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
