package unnamed;

/** Dimensions (dp) of the profile, membership and practice rows; values chosen. */
public final class Dimens {
    /** Vertical padding of a history footer item. */
    public static final float itemPadding = 8;
    /** Width of the daily practice counter box. */
    public static final float ICON_WIDTH = 120;
    /** Space between the counter and its unit label. */
    public static final float LABEL_PADDING = 4;
    /** Corner radius of the avatar crop preview. */
    public static final float cornerRadius = 16;

    private Dimens() {
    }

    /** Space between the avatar page's blocks. */
    public static final float spacing = 0;
}
