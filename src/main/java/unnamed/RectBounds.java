/*
 * Immutable rectangle of four doubles with value equality and a matching hashCode.
 */
package unnamed;

public final class RectBounds {
    public final double left;
    public final double top;
    public final double right;
    public final double bottom;

    public RectBounds(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        Object anObject = this;
        if (anObject == obj) {
            return true;
        } else if (!(obj instanceof RectBounds)) {
            return false;
        } else {
            RectBounds other = (RectBounds) obj;
            anObject = left;
            obj = other.left;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // keeps equals consistent with Double.hashCode.
            if (Double.compare((double) anObject, (double) obj) != 0) {
                return false;
            } else if (Double.compare(top, (double) other.top) != 0) {
                return false;
            } else if (Double.compare(right, (double) other.right) != 0) {
                return false;
            }
            if (Double.compare(bottom, (double) other.bottom) != 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int left = Double.hashCode(this.left);
        int top = Double.hashCode(this.top);
        int right = Double.hashCode(this.right);
        int bottom = Double.hashCode(this.bottom);
        // Computes ((left*31 + top)*31 + right)*31 + bottom over the per-field Double hashes;
        // overflow simply wraps.
        int hash = left * 31;
        hash = (hash + top) * 31;
        hash = (hash + right) * 31;
        hash += bottom;
        return hash;
    }
}
