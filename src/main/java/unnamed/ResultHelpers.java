package unnamed;

import kotlin.ResultKt;

/** Static helpers of Kotlin's Result. */
public final class ResultHelpers {
    private ResultHelpers() {
    }

    /** The Result failure value of exception. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
