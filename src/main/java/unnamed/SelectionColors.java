/*
 * Pair of colour values packed into final longs. Equality compares each field with s10.c, hashCode
 * mixes the raw longs, and toString prints the handle colour through ge1.q and the background
 * colour through s10.i.
 */
package unnamed;

public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SelectionColors)) {
            return false;
        }
        SelectionColors other = (SelectionColors) object;
        if (!s10.c(this.handleColor, other.handleColor)) {
            return false;
        }
        return s10.c(this.backgroundColor, other.backgroundColor);
    }

    @Override
    public final int hashCode() {
        int h = s10.h;
        // With handleColor 1 and backgroundColor 2 the result is 2 + 1 * 31 = 33. Long.hashCode
        // folds each long's high and low 32 bits together with XOR.
        return Long.hashCode(this.backgroundColor) + Long.hashCode(this.handleColor) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder0 = new StringBuilder("SelectionColors(selectionHandleColor=");
        ge1.q(this.handleColor, stringBuilder0, ", selectionBackgroundColor=");
        // The result of s10.i is appended as an Object, so its own toString supplies the text.
        stringBuilder0.append((Object) s10.i(this.backgroundColor));
        stringBuilder0.append(')');
        return stringBuilder0.toString();
    }
}
