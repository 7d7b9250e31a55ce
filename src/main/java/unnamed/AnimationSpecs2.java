/*
 * Holds four cubic-bezier easing curves, built once in the static initializer, and hands out tween
 * specs of fixed length that use them. The default and fast accessors only delegate to the medium
 * and short tweens, so changing those two changes every caller of the defaults.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.TweenSpec;

public abstract class AnimationSpecs2 {
    public static final CubicBezierEasing easeIn;
    public static final CubicBezierEasing easeInOut;
    public static final CubicBezierEasing easeOut;
    public static final CubicBezierEasing emphasizedEasing;

    static {
        // The control points (0.42, 0, 0.58, 1) give a curve that starts and ends slowly; easeIn
        // keeps only the slow start and easeOut only the slow end.
        CubicBezierEasing cubicBezierEasing = new CubicBezierEasing(0.42f, 0.0f, 0.58f, 1.0f);
        easeInOut = cubicBezierEasing;
        easeIn = new CubicBezierEasing(0.42f, 0.0f, 1.0f, 1.0f);
        easeOut = new CubicBezierEasing(0.0f, 0.0f, 0.58f, 1.0f);
        emphasizedEasing = new CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f);
    }

    public static TweenSpec shortTween() {
        // The arguments are the duration in milliseconds, the delay in milliseconds, and then the
        // easing.
        return AnimationSpecKt.tween(200, 0, easeInOut);
    }

    public static TweenSpec mediumTween() {
        return AnimationSpecKt.tween(300, 0, easeInOut);
    }

    /** the default tween of the sentence screen's transitions (300 ms, easeInOut). */
    public static TweenSpec defaultTweenSpec() {
        return mediumTween();
    }

    /** (ComposeRowContent) the enter tween (300 ms, easeOut) and the default tween (300 ms, easeInOut). */
    public static TweenSpec enterSpec() {
        return AnimationSpecKt.tween(300, 0, easeOut);
    }

    public static TweenSpec defaultSpec() {
        return mediumTween();
    }

    /** (PhoneErrorContent) the short tween (200 ms). */
    public static TweenSpec fastTweenSpec() {
        return shortTween();
    }
}
