package unnamed;

/** The draw parameters a cached scope draws with: density, direction, canvas, packed size. */
public class CanvasParams {
    public DensityScope density;
    public DirectionMode layoutDirection;
    public ComposeCanvas canvas;
    public long size;
}
