package unnamed;

/** Holds an optional action (ActionDispatcher4 kind 5 runs it). */
public final class ActionHolder {
    public final Runnable dispatcher;

    public ActionHolder(Runnable dispatcher) {
        this.dispatcher = dispatcher;
    }
}
