package unnamed;

/** A border draw command over a path: kind 5 fills the path, 6 strokes the outline. */
public final class MeasuredGlyph {
    public final int kind;
    public final Object path;
    public final SolidBrush brush;

    public MeasuredGlyph(int kind, Object path, SolidBrush brush) {
        this.kind = kind;
        this.path = path;
        this.brush = brush;
    }
}
