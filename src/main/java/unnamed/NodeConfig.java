package unnamed;

/** The settings a ConfigNode is built from: a flag and the value it was configured with. */
public final class NodeConfig {
    public final boolean enabled;
    public final Object value;

    public NodeConfig(boolean enabled, Object value) {
        this.enabled = enabled;
        this.value = value;
    }
}
