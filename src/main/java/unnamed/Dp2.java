package unnamed;

/** Dimensions (dp) of the avatar page title row: the toggle's inset and its gap to the title. */
public final class Dp2 {
    public static final float inset = 16;
    public static final float gap = 8;

    private Dp2() {
    }
}
