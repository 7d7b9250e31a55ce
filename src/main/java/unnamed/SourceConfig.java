package unnamed;

/**
 * A source config; DEFAULT is the one ConfigDefaults shares (no member is read).
 */
public final class SourceConfig {
    public static final SourceConfig DEFAULT = new SourceConfig();
}
