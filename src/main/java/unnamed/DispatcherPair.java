/*
 * Pairs two dispatchers that may each be null, but rejects construction when both are null.
 */
package unnamed;

public final class DispatcherPair {
    public final Buffer2 navigationDispatcher;
    public final BackDispatcher backDispatcher;

    public DispatcherPair(Buffer2 navigationDispatcher, BackDispatcher backDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.backDispatcher = backDispatcher;
        // The ternary yields the first non-null dispatcher, so the check fails only when both are
        // null.
        if ((navigationDispatcher == null ? backDispatcher : navigationDispatcher) == null) {
            throw new IllegalArgumentException("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
        }
    }
}
