package unnamed;

/** Dimensions (dp) of the practice progress row; values chosen. */
public final class Dimensions {
    /** Least space kept above the chip of the progress row. */
    public static final float SPACING = 8;

    private Dimensions() {
    }
}
