package unnamed;

public interface ImageDefaults {
    /**
     * Shared default, the ImageDefaultsCompanion singleton, reachable from the interface.
     */
    public static final ImageDefaultsCompanion DEFAULT = ImageDefaultsCompanion.INSTANCE;
}
