package unnamed;

/** The owner side of a back listener (an event source and the callback it serves). */
public final class BackEventRef extends ListenerOwner {
    public final Object source;
    public final e32 callback;

    public BackEventRef(Object source, e32 callback) {
        this.source = source;
        this.callback = callback;
    }
}
