/*
 * Value object describing text to paint: the string, line limit, size, spacing, Paint, ellipsize
 * flag and bounds rectangle. equals and hashCode both use all seven fields.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;
import kotlin.jvm.internal.Intrinsics;

public final class PaintedTextSpec {
    public final RectF bounds;
    public final boolean ellipsize;
    public final float lineSpacing;
    public final int maxLines;
    public final Paint paint;
    public final String text;
    public final float textSize;

    public PaintedTextSpec(String text, int maxLines, float textSize, float lineSpacing, Paint paint, boolean ellipsize, RectF bounds) {
        this.text = text;
        this.maxLines = maxLines;
        this.textSize = textSize;
        this.lineSpacing = lineSpacing;
        this.paint = paint;
        this.ellipsize = ellipsize;
        this.bounds = bounds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaintedTextSpec)) {
            return false;
        }
        PaintedTextSpec other = (PaintedTextSpec) obj;
        if (!Intrinsics.areEqual((Object) this.text, (Object) other.text)) {
            return false;
        }
        if (this.maxLines != other.maxLines) {
            return false;
        }
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f.
        if (Float.compare(this.textSize, other.textSize) != 0) {
            return false;
        }
        if (Float.compare(this.lineSpacing, other.lineSpacing) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.paint, (Object) other.paint)) {
            return false;
        }
        if (this.ellipsize != other.ellipsize) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.bounds, (Object) other.bounds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the multiplier 31 through the helper
        // combiners. Because text, paint and bounds are called directly, hashCode needs all three
        // to be non-null, while equals compares them through areEqual.
        return this.bounds.hashCode() + HashUtils.combineBooleanHash((this.paint.hashCode() + StringUtils2.combineFloatHash(this.lineSpacing, StringUtils2.combineFloatHash(this.textSize, HashUtils.combineIntHash(this.maxLines, this.text.hashCode() * 31, 31), 31), 31)) * 31, 31, this.ellipsize);
    }
}
