package unnamed;

/**
 * Value object for a relative arc path segment made of two ellipse radii, theta, the
 * isMoreThanHalf and isPositiveArc flags, and arcStartDx and arcStartDy. Equality, hashing and
 * toString cover all seven fields, and the mc2 superclass always receives 3.
 */
public final class RelativeArcToSegment extends mc2 {
    public final float arcStartDx;
    public final float arcStartDy;
    public final float horizontalEllipseRadius;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float theta;
    public final float verticalEllipseRadius;

    /**
     * Arguments map in order to horizontal radius, vertical radius, theta, isMoreThanHalf,
     * isPositiveArc, arcStartDx and arcStartDy.
     */
    public RelativeArcToSegment(float f, float f2, float f3, boolean z, boolean z2, float f4, float f5) {
        super(3);
        this.horizontalEllipseRadius = f;
        this.verticalEllipseRadius = f2;
        this.theta = f3;
        this.isMoreThanHalf = z;
        this.isPositiveArc = z2;
        this.arcStartDx = f4;
        this.arcStartDy = f5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeArcToSegment)) {
            return false;
        }
        RelativeArcToSegment relativeArcToSegment = (RelativeArcToSegment) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.horizontalEllipseRadius, relativeArcToSegment.horizontalEllipseRadius) == 0 && Float.compare(this.verticalEllipseRadius, relativeArcToSegment.verticalEllipseRadius) == 0 && Float.compare(this.theta, relativeArcToSegment.theta) == 0 && this.isMoreThanHalf == relativeArcToSegment.isMoreThanHalf && this.isPositiveArc == relativeArcToSegment.isPositiveArc && Float.compare(this.arcStartDx, relativeArcToSegment.arcStartDx) == 0 && Float.compare(this.arcStartDy, relativeArcToSegment.arcStartDy) == 0;
    }

    public final int hashCode() {
        // Starting from 31 times the horizontal radius hash, fields are folded in constructor
        // order with factor 31 through the StringUtils2 and StatusCodes helpers, and arcStartDy's
        // hash is added last with no multiplier.
        return Float.hashCode(this.arcStartDy) + StringUtils2.combineFloat(this.arcStartDx, StatusCodes.combineBooleanHash(StatusCodes.combineBooleanHash(StringUtils2.combineFloat(this.theta, StringUtils2.combineFloat(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
    }

    public final String toString() {
        // The text starts with RelativeArcTo( and lists fields in constructor order; the final
        // helper receives arcStartDy and ')'.
        StringBuilder sb = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
        sb.append(this.horizontalEllipseRadius);
        sb.append(", verticalEllipseRadius=");
        sb.append(this.verticalEllipseRadius);
        sb.append(", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", arcStartDx=");
        sb.append(this.arcStartDx);
        sb.append(", arcStartDy=");
        return StringUtils2.appendClosing(sb, this.arcStartDy, ')');
    }
}
