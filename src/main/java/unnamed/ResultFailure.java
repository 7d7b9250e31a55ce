package unnamed;

/** The failed outcome of a runCatching in Java form (ResultUtils.failure). */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
