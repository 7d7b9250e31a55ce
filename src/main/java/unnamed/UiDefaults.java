package unnamed;

/** UI defaults: SCALE. */
public final class UiDefaults {
    public static final float SCALE = 1.0F;

    private UiDefaults() {
    }
}
