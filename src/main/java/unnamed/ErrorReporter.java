package unnamed;

/** Receiver of errors reported through AppHelpers.errorReporter. */
public interface ErrorReporter {
    /** Reports a failure, with the title of the item it happened on. */
    void report(String title, Throwable error);
}
