package unnamed;

import kotlin.Result;

/** Kotlin Result helpers on the boxed value: exceptionOrNull. */
public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
