package unnamed;

/** Which marker to draw (DispatchFunction4 kind 11): 0 a filled dot, 1 a ring, other a line. */
public final class StrokeMode {
    public final int mode;

    public StrokeMode(int mode) {
        this.mode = mode;
    }
}
