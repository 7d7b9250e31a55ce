/*
 * Immutable CIE xy chromaticity pair that can be converted to XYZ scaled so that Y is 1.
 */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float[] toXyz() {
        // Example: x 0.3127 and y 0.3290 give about 0.9505, 1, 1.0891. A y of 0 gives infinite or
        // NaN components.
        float z = 1.0f - this.x - this.y;
        return new float[]{this.x / this.y, 1.0f, z / this.y};
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint)object;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        if (Float.compare(this.x, whitePoint.x) != 0) {
            return false;
        }
        return Float.compare(this.y, whitePoint.y) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.x) * 31;
        return Float.hashCode(this.y) + hash;
    }

    @Override
    public final String toString() {
        return "WhitePoint(x=" + this.x + ", y=" + this.y + ')';
    }
}
