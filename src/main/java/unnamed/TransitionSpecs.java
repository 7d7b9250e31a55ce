package unnamed;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;

/** expandVertically / shrinkVertically / fadeIn / fadeOut with a spec (mask: the other arguments defaulted). */
public final class TransitionSpecs {
    private TransitionSpecs() {
    }

    public static EnterTransition expandVertically(FiniteAnimationSpec spec, int mask) {
        return AppViews.expandVertically(spec);
    }

    public static ExitTransition shrinkVertically(FiniteAnimationSpec spec, int mask) {
        return AppViews.shrinkVertically(spec);
    }

    public static EnterTransition fadeIn(FiniteAnimationSpec spec, int mask) {
        return EnterExitTransitionKt.fadeIn(spec, 0.0F);
    }

    public static ExitTransition fadeOut(FiniteAnimationSpec spec, int mask) {
        return EnterExitTransitionKt.fadeOut(spec, 0.0F);
    }

    /** fadeIn with a spec declared AnimationSpec (a finite one is expected). */
    public static EnterTransition fadeIn(androidx.compose.animation.core.AnimationSpec spec, int mask) {
        return fadeIn((FiniteAnimationSpec) spec, mask);
    }

    /** fadeOut with a spec declared AnimationSpec (a finite one is expected). */
    public static ExitTransition fadeOut(androidx.compose.animation.core.AnimationSpec spec, int mask) {
        return fadeOut((FiniteAnimationSpec) spec, mask);
    }

    /** enterWith(spec, offsetY) = slideInVertically; exitWith(spec, offsetY) = slideOutVertically. */
    public static EnterTransition enterWith(FiniteAnimationSpec spec, kotlin.jvm.functions.Function1 offsetY) {
        return androidx.compose.animation.EnterExitTransitionKt.slideInVertically(spec, offsetY);
    }

    public static ExitTransition exitWith(FiniteAnimationSpec spec, kotlin.jvm.functions.Function1 offsetY) {
        return androidx.compose.animation.EnterExitTransitionKt.slideOutVertically(spec, offsetY);
    }
}
