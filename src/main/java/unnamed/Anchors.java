package unnamed;

/** Placement keys: KEY = the cursor popup. */
public final class Anchors {
    public static final AnchorKey KEY = new AnchorKey("cursor");

    private Anchors() {
    }
}
