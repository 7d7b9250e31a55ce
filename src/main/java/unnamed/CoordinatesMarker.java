package unnamed;

/** The marker of coordinates not placed yet. */
public final class CoordinatesMarker {
    public static final Object UNSET = new Object();

    private CoordinatesMarker() {
    }
}
