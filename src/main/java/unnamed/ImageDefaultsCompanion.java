package unnamed;

/** Companion of ImageDefaults: the shared default. */
public final class ImageDefaultsCompanion {
    public static final ImageDefaultsCompanion INSTANCE = new ImageDefaultsCompanion();

    private ImageDefaultsCompanion() {
    }
}
