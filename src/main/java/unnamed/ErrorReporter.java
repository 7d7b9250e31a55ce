package unnamed;

/** Receiver of errors reported through AppHelpers.errorReporter (no members are called). */
public interface ErrorReporter {
}
