/*
 * Wraps a CubicBezierEasing and adds value equality on its four control points, so two easings
 * built from the same points compare equal and hash alike.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

/** A cubic Bézier easing (as CubicBezierEasing), equal for equal control points. */
public final class BezierEasing implements Easing {
    private final float a;
    private final float b;
    private final float c;
    private final float d;
    /**
     * Built once in the constructor; transform only delegates to it.
     */
    private final CubicBezierEasing inner;

    public BezierEasing(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.inner = new CubicBezierEasing(a, b, c, d);
    }

    @Override
    public float transform(float fraction) {
        return this.inner.transform(fraction);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BezierEasing)) {
            return false;
        }
        BezierEasing e = (BezierEasing) other;
        // Compares the four control points exactly with ==, field by field; the inner
        // CubicBezierEasing itself is not compared.
        return e.a == this.a && e.b == this.b && e.c == this.c && e.d == this.d;
    }

    @Override
    public int hashCode() {
        // Combines the four point hashes in a, b, c, d order with the usual 31 multiplier.
        return ((Float.hashCode(this.a) * 31 + Float.hashCode(this.b)) * 31 + Float.hashCode(this.c)) * 31 + Float.hashCode(this.d);
    }
}
