package unnamed;

/** Colour constants: DEFAULT_COLOR = the white panel background (chosen). */
public final class ColorConstants {
    public static final long DEFAULT_COLOR = Colors.white;
    /** The outline of the practice card's wave (chosen). */
    public static final long OUTLINE = Colors.muted;

    private ColorConstants() {
    }
}
