package unnamed;

/** Icon sizes (dp); values chosen. */
public final class IconSizes {
    public static final float DEFAULT = 24;
    public static final float STANDARD = 20;

    private IconSizes() {
    }
}
