/*
 * CancelFlag that never reports cancellation: isCancelled always returns false.
 */
package unnamed;

public final class AlwaysDisabled implements CancelFlag {
    @Override
    public final boolean isCancelled() {
        return false;
    }
}
