package unnamed;

/** Corner radii (dp) of the profile cards, calendar cells and selection indicator (values chosen, not known). */
public final class Radii {
    public static final float card = 16;
    public static final float cell = 2;
    public static final float indicator = 4;

    private Radii() {
    }

    public static final float LARGE = 12;
    public static final float SMALL = 6;
}
