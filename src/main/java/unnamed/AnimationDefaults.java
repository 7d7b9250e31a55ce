package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Animation and colour defaults of the card screen (values chosen): DEFAULT_SPEC easing, headerColor (card header fill). */
public final class AnimationDefaults {
    public static final Easing DEFAULT_SPEC = EasingKt.getFastOutSlowInEasing();
    public static final long headerColor = Colors.textPrimary;

    private AnimationDefaults() {
    }
    public static final Easing EASING = DEFAULT_SPEC;

    /** easings of the practice transitions (chosen): enter (emphasized decelerate), exit (emphasized accelerate), ease-in-out. */
    public static final androidx.compose.animation.core.CubicBezierEasing ENTER_EASING = new androidx.compose.animation.core.CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f);
    public static final androidx.compose.animation.core.CubicBezierEasing EXIT_EASING = new androidx.compose.animation.core.CubicBezierEasing(0.3f, 0.0f, 0.8f, 0.15f);
    public static final androidx.compose.animation.core.CubicBezierEasing EASE_IN_OUT = new androidx.compose.animation.core.CubicBezierEasing(0.42f, 0.0f, 0.58f, 1.0f);

    /** A tween of the default duration over a cubic curve whose control points lie at x = x1 and x = x2 (y 0 and 1). */
    public static androidx.compose.animation.core.AnimationSpec<Float> cubicBezier(float x1, float x2) {
        return new androidx.compose.animation.core.TweenSpec<>(androidx.compose.animation.core.AnimationConstants.DefaultDurationMillis, 0, new androidx.compose.animation.core.CubicBezierEasing(x1, 0.0f, x2, 1.0f));
    }
}
