package unnamed;

/**
 * A reply queued in a speaking project before it is sent (message id, text, ready to send); the
 * Java form of ChatStateHolder.Item.
 */
public final class FilterItem {
    public final String id;
    public final String value;
    public final boolean enabled;

    public FilterItem(String id, String value, boolean enabled) {
        this.id = id;
        this.value = value;
        this.enabled = enabled;
    }
}
