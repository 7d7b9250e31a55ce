package unnamed;

/** A (key, value) pair as the JSON and map helpers take it (JsonUtils.jsonOf, MapUtils.toMap). */
public final class KeyValue {
    public final Object first;
    public final Object second;

    public KeyValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public kotlin.Pair toPair() {
        return new kotlin.Pair(this.first, this.second);
    }
}
