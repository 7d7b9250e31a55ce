/*
 * Int wrapper used as a SourceType key. Two keys are equal exactly when their ints match, and the
 * hash is Integer.hashCode, which is the int itself, so new IntKey(5) hashes to 5.
 */
package unnamed;

public final class IntKey implements SourceType {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IntKey)) {
            return false;
        } else {
            IntKey that = (IntKey) other;
            return this.value == that.value;
        }
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.value);
        return result;
    }
}
