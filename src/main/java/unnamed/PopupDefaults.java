package unnamed;

/** offset: vertical gap (dp) between an anchor and the popup under it; value chosen. */
public final class PopupDefaults {
    public static final float offset = 4;

    private PopupDefaults() {
    }
}
