package unnamed;

/** A popup placement: mode, anchor size (packed), position, visible. */
public final class Placement {
    public final Mode mode;
    public final long anchorSize;
    public final Position position;
    public final boolean visible;

    public Placement(Mode mode, long anchorSize, Position position, boolean visible) {
        this.mode = mode;
        this.anchorSize = anchorSize;
        this.position = position;
        this.visible = visible;
    }
}
