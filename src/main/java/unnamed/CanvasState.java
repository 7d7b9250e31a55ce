package unnamed;

/**
 * A merged lambda class built by kind (the byte only tells its constructor apart). Defaults5 builds
 * kind 1 as a shared default; nothing calls it.
 */
public final class CanvasState {
    public final int kind;

    public CanvasState(int kind, byte marker) {
        this.kind = kind;
    }
}
