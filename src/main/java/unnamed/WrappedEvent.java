package unnamed;

/** A ListenerEvent as handed on to a ListenerTarget. */
public final class WrappedEvent {
    public final ListenerEvent event;

    public WrappedEvent(ListenerEvent event) {
        this.event = event;
    }
}
