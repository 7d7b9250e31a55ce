package unnamed;

/** Hash folding steps of generated hashCode methods. */
public final class HttpStatusCodesKt {
    private HttpStatusCodesKt() {
    }

    /** (acc + value.hashCode()) * multiplier. */
    public static int combineStringHash(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** (acc + hash(value)) * multiplier. */
    public static int combineLongHash(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
