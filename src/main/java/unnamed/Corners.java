package unnamed;

/** Corner radii (dp) of the practice screens; values chosen. */
public final class Corners {
    public static final float small = 6;
    public static final float medium = 10;

    private Corners() {
    }
}
