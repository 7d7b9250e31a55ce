/*
 * Holder pairing a value with a ValueSource in two final fields.
 */
package unnamed;

public final class PairedValue implements ValueRecord {
    public final Object value;
    public final ValueSource source;

    public PairedValue(Object value, ValueSource source) {
        this.value = value;
        this.source = source;
    }
}
