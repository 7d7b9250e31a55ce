package unnamed;

/** Packed colours: background (card white), transparent; withAlpha(alpha, colour). */
public final class Colors2 {
    public static final long background = Colors.white;
    public static final long transparent = 0L;

    private Colors2() {
    }

    public static long withAlpha(float alpha, long color) {
        return Colors.withAlpha(alpha, color);
    }

    /** The plain background shape. */
    public static final androidx.compose.ui.graphics.Shape defaultShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
}
