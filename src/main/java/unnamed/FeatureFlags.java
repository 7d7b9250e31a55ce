package unnamed;

/** App-wide switches; enabled turns on the cached string lookup of AppHelpers.loadCachedString (off by default). */
public final class FeatureFlags {
    private static final FeatureFlags INSTANCE = new FeatureFlags();

    public volatile boolean enabled;

    private FeatureFlags() {
    }

    public static FeatureFlags instance() {
        return INSTANCE;
    }
}
