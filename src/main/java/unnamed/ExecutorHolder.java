package unnamed;

/** KEY: the focused-bounds key invalidated when a focusable node gains or loses focus. */
public final class ExecutorHolder {
    public static final Marker KEY = new Marker("focused-bounds");

    private ExecutorHolder() {
    }
}
