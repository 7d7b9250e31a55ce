package unnamed;

/** Screen padding and a small gap (dp); values chosen. */
public final class Spacings {
    public static final float SCREEN_PADDING = 16;
    public static final float SMALL_GAP = 4;

    private Spacings() {
    }

    /** practice card spacings (dp, chosen). */
    public static final float SMALL = 8;
    public static final float MEDIUM = 12;
    public static final float LARGE = 20;
    public static final float CONTENT = 16;
}
