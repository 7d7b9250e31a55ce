package unnamed;

/**
 * A config entry as DefaultConfig fills it: texts, its source, version, extra data and whether it
 * is enabled.
 */
public final class ConfigEntry {
    public String id;
    public String title;
    public String summary;
    public Object source;
    public String version;
    public Object extra;
    public Object payload;
    public boolean enabled;
}
