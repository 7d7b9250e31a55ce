package unnamed;

/** The confirm event handed to a callback (ActionRunner kind 23) before its state turns true. */
public final class ConfirmEvent {
    public static final ConfirmEvent INSTANCE = new ConfirmEvent();

    private ConfirmEvent() {
    }
}
