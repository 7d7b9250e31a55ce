package unnamed;

/** Corner radii of the app's cards and boxes, in dp. */
public final class tk {
    public static final float d = 12;

    private tk() {
    }

    /** Radius of the settings sheet's rows. */
    public static final float f = 12;
}
