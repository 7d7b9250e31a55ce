/*
 * Converts font sizes between sp and dp by interpolating over two paired lookup tables; equality,
 * hash and text form all follow the table contents.
 */
package unnamed;

import java.util.Arrays;

public final class dy0 implements FontScaling {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public dy0(float[] fromSpValues, float[] toDpValues) {
        int length = fromSpValues.length;
        // The tables must be equally long and non-empty so every entry in one has a partner in the
        // other; otherwise construction throws IllegalArgumentException.
        if (length != toDpValues.length || length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        // The arrays are stored by reference, so later writes by the caller change the conversion.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override // unnamed.FontScaling
    public final float dpToSp(float f) {
        // The inverse of spToDp swaps the tables: the input is located in toDpValues and mapped
        // onto fromSpValues.
        return LookupTables.interpolate(f, this.toDpValues, this.fromSpValues);
    }

    @Override // unnamed.FontScaling
    public final float spToDp(float f) {
        return LookupTables.interpolate(f, this.fromSpValues, this.toDpValues);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof dy0)) {
            return false;
        }
        dy0 other = (dy0) obj;
        // Compared element by element, so instances built from distinct but equal arrays are
        // equal.
        if (!Arrays.equals(this.fromSpValues, other.fromSpValues) || !Arrays.equals(this.toDpValues, other.toDpValues)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        String arrays = Arrays.toString(this.fromSpValues);
        ComposeHelpers.checkExpressionNotNull("toString(...)", arrays);
        String arrays2 = Arrays.toString(this.toDpValues);
        ComposeHelpers.checkExpressionNotNull("toString(...)", arrays2);
        return "FontScaleConverter{fromSpValues=" + arrays + ", toDpValues=" + arrays2 + '}';
    }
}
