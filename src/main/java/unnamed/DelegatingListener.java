/*
 * Forwards start, stop, enter and event callbacks to a ListenerTarget, wrapping each event in a
 * new WrappedEvent. It also keeps its own enabled flag, so the listener counts as active only
 * while it is enabled and the target is active.
 */
package unnamed;

public final class DelegatingListener extends BaseListener {
    public final ListenerTarget delegate;
    public boolean enabled;

    public DelegatingListener(ListenerTarget listenerTarget, ListenerOwner owner) {
        this.owner = owner;
        // Copies the target's active value once at construction. Later changes on the target are
        // picked up only when setEnabled runs again.
        this.active = listenerTarget.active;
        this.delegate = listenerTarget;
        this.enabled = true;
    }

    @Override
    public final void onStart() {
        this.delegate.dispatchStart();
    }

    @Override
    public final void onStop() {
        this.delegate.dispatchStop();
    }

    @Override
    public final void onEnter(ListenerEvent event) {
        this.delegate.onEnter(new WrappedEvent(event));
    }

    @Override
    public final void onEvent(ListenerEvent event) {
        this.delegate.onEvent(new WrappedEvent(event));
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
        // For example, setEnabled(true) with an inactive target still leaves this listener
        // inactive, while setEnabled(false) always deactivates it.
        setActive(z && this.delegate.active);
    }
}
