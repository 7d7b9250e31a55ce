package unnamed;

/** Corner radii of the app's cards and boxes, in dp. */
public final class tk {
    public static final float d = 12;

    private tk() {
    }
}
