package unnamed;

/** A chart layer: data series, decoration style, kind (ScreenRenderer case 0). */
public final class je0 {
    public final xd0 series;
    public final se0 style;
    public final int kind;

    public je0(xd0 series, se0 style, int kind) {
        this.series = series;
        this.style = style;
        this.kind = kind;
    }
}
