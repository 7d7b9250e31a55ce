package unnamed;

/** FILL: the fill style. */
public final class StyleDefaults {
    public static final PaintStyle FILL = new PaintStyle() {
    };

    private StyleDefaults() {
    }
}
