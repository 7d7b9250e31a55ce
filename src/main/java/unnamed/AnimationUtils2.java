/*
 * Holds shared interpolators and easing curves, plus helpers for linear interpolation. mapRange
 * clamps a value to an input range and maps it onto an output range. lerpInt rounds an
 * interpolated integer.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class AnimationUtils2 {

    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final Curve easeInCurve = new Curve(Curve.EASE_IN);
    public static final Curve defaultCurve = new Curve();
    public static final Curve easeOutCurve = new Curve(Curve.EASE_OUT);

    static {
        new DecelerateInterpolator();
    }

    public static float lerp(float f, float f2, float t) {
        return StringUtils2.lerp(f2, f, t, f);
    }

    public static float mapRange(float min, float max, float inMin, float inMax, float value) {
        // A value at or beyond either input bound clamps to min or max. When inMin equals inMax,
        // this also means the division below is never reached.
        if (value <= inMin) {
            return min;
        }
        if (value >= inMax) {
            return max;
        }
        return lerp(min, max, (value - inMin) / (inMax - inMin));
    }

    public static int lerpInt(float fraction, int start, int end) {
        // Rounds the scaled span before adding start. For example, fraction 0.5 from 0 to 3 gives
        // round(1.5) = 2.
        return Math.round(fraction * (end - start)) + start;
    }
}
