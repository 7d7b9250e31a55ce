package unnamed;

/** Draws a rectangle border (or fill) at a packed position and size. */
public final class TileCommand {
    public final SolidBrush brush;
    public final long topLeft;
    public final long size;
    public final PaintStyle style;

    public TileCommand(SolidBrush brush, long topLeft, long size, PaintStyle style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }
}
