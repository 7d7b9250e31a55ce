package unnamed;

/** Screen padding and a small gap (dp); values chosen. */
public final class Spacings {
    public static final float SCREEN_PADDING = 16;
    public static final float SMALL_GAP = 4;

    private Spacings() {
    }
}
