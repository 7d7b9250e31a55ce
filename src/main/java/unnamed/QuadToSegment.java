/*
 * Immutable value for one quadratic path command, with field-wise equality, hashing and a readable
 * form.
 */
package unnamed;

/**
 * Quadratic curve segment with control point (x1, y1) ending at (x2, y2).
 */
public final class QuadToSegment extends HorizontalAnchor {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadToSegment(float x1, float y1, float x2, float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuadToSegment)) return false;
        QuadToSegment path = (QuadToSegment) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, so equality
        // differs from == in those two cases.
        if (Float.compare(this.x1, path.x1) != 0) return false;
        if (Float.compare(this.y1, path.y1) != 0) return false;
        if (Float.compare(this.x2, path.x2) != 0) return false;
        return Float.compare(this.y2, path.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // Each coordinate is folded in with multiplier 31, x1 first and y2 last, matching the
        // fields equals compares.
        int hash = Float.hashCode(this.x1) * 31;
        hash = FloatHashing.combineFloat(this.y1, hash, 31);
        hash = FloatHashing.combineFloat(this.x2, hash, 31);
        return Float.hashCode(this.y2) + hash;
    }

    @Override
    public final String toString() {
        // Produces QuadTo(x1=…, y1=…, x2=…, y2=…), with y2 and the closing parenthesis appended by
        // the helper.
        StringBuilder builder = new StringBuilder("QuadTo(x1=");
        builder.append(x1);
        builder.append(", y1=");
        builder.append(y1);
        builder.append(", x2=");
        builder.append(x2);
        builder.append(", y2=");
        return FloatHashing.appendFloatAndClose(builder, y2, ')');
    }
}
