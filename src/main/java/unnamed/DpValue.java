/*
 * Wraps a dp float so lengths compare by size; compareTo uses Float.compare, which ranks NaN above
 * every value and -0 below 0, so 8.0 against 16.0 gives a negative result.
 */
package unnamed;

/** A dp length (value) ordered by size, for coerceAtLeast/coerceAtMost. */
public final class DpValue implements Comparable<DpValue> {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    @Override
    public int compareTo(DpValue other) {
        return Float.compare(this.value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DpValue && ((DpValue) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }
}
