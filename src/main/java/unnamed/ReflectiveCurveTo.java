/*
 * Immutable value of two control points, (x1, y1) and (x2, y2), whose superclass is constructed
 * from 2, with value-based equality, hashing and text form.
 */
package unnamed;

public final class ReflectiveCurveTo extends HorizontalAnchor {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReflectiveCurveTo)) return false;

        ReflectiveCurveTo other = (ReflectiveCurveTo) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Float.compare(x1, other.x1) == 0 &&
                Float.compare(y1, other.y1) == 0 &&
                Float.compare(x2, other.x2) == 0 &&
                Float.compare(y2, other.y2) == 0;
    }

    @Override
    public int hashCode() {
        // Seeds with x1's hash times 31, folds y1 and x2 in through combineHash, then adds y2's
        // hash.
        int result = Float.hashCode(x1) * 31;
        result = StringUtils2.combineHash(y1, result, 31);
        result = StringUtils2.combineHash(x2, result, 31);
        return Float.hashCode(y2) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds the text up to "y2=" and then hands y2 and ')' to appendFloatAndClose to finish
        // it.
        sb.append("ReflectiveCurveTo(x1=").append(x1)
                .append(", y1=").append(y1)
                .append(", x2=").append(x2)
                .append(", y2=");
        return StringUtils2.appendFloatAndClose(sb, y2, ')');
    }
}
