package unnamed;

/**
 * Tells whether a piece of work was cancelled (AlwaysDisabled never is).
 */
public interface CancelFlag {
    boolean isCancelled();
}
