/*
 * Immutable value holding two TextLayoutBlock positions, a Brush and two float radii, with
 * field-by-field equality and hashing.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

public final class GradientStops2 {
    public final TextLayoutBlock startOffset;
    public final TextLayoutBlock endOffset;
    public final Brush brush;
    public final float startRadius;
    public final float endRadius;

    public GradientStops2(TextLayoutBlock startOffset, TextLayoutBlock endOffset, Brush brush, float startRadius, float endRadius) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.brush = brush;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GradientStops2)) {
            return false;
        }
        GradientStops2 that = (GradientStops2) other;
        if (!ComposeHelpers.safeEquals(startOffset, that.startOffset)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(endOffset, that.endOffset)) {
            return false;
        }
        if (!ComposeHelpers.safeEquals(brush, that.brush)) {
            return false;
        }
        // Float.compare rather than == makes NaN equal to itself and 0.0f differ from -0.0f. This
        // matches Float.hashCode below, so equal objects hash alike.
        if (Float.compare(startRadius, that.startRadius) != 0) {
            return false;
        }
        return Float.compare(endRadius, that.endRadius) == 0;
    }

    @Override
    public int hashCode() {
        // The hash is built by multiply-then-add with 31. With field hashes 1, 2 and 3 the object
        // part goes 1*31=31, then (31+2)*31=1023, then (1023+3)*31=31806.
        // StringUtils2.combineFloatHash then merges in startRadius, and endRadius's hash is added
        // last.
        int result = this.startOffset.hashCode() * 31;
        result = (result + this.endOffset.hashCode()) * 31;
        result = (result + this.brush.hashCode()) * 31;
        result = StringUtils2.combineFloatHash(this.startRadius, result, 31);
        result += Float.hashCode(this.endRadius);
        return result;
    }
}
