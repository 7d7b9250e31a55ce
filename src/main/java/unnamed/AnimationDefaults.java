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

    /** (hA) easings of the practice transitions (chosen): enter (emphasized decelerate), exit (emphasized accelerate), ease-in-out. */
    public static final androidx.compose.animation.core.CubicBezierEasing ENTER_EASING = new androidx.compose.animation.core.CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f);
    public static final androidx.compose.animation.core.CubicBezierEasing EXIT_EASING = new androidx.compose.animation.core.CubicBezierEasing(0.3f, 0.0f, 0.8f, 0.15f);
    public static final androidx.compose.animation.core.CubicBezierEasing EASE_IN_OUT = new androidx.compose.animation.core.CubicBezierEasing(0.42f, 0.0f, 0.58f, 1.0f);
}
