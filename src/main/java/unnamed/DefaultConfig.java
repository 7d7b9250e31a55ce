/*
 * Provides one shared ConfigEntry with every field empty or off, except version, which is the
 * string "0".
 */
package unnamed;

public abstract class DefaultConfig {

    public static final ConfigEntry DEFAULT;

    static {
        ConfigEntry config = new ConfigEntry();
        config.id = null;
        config.title = null;
        config.summary = null;
        config.source = null;
        config.version = "0";
        config.extra = null;
        config.payload = null;
        config.enabled = false;
        DEFAULT = config;
    }
}
