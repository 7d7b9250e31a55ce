package unnamed;

/** A (key, value) entry of a JSON object built by JsonUtils.toJsonObject. */
public final class ValuePair {
    public final String key;
    public final Object value;

    public ValuePair(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
