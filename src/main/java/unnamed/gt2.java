package unnamed;

import kotlin.Result;

/** Static holder of Kotlin's Result functions. */
public final class gt2 {
    private gt2() {
    }

    /** Result.exceptionOrNull: the exception of a failure value, else null. */
    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
