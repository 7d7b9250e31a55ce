package unnamed;

/** Corner radii (dp) of cards, icons and lines; values chosen. */
public final class CornerSizes {
    public static final float card = 16;
    public static final float CARD = 16;
    public static final float ICON = 10;
    public static final float line = 8;

    private CornerSizes() {
    }

    /** (SubmitBarLambda) corner of the chat input surface (chosen). */
    public static final float DEFAULT = 16;
}
