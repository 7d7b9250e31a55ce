package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Scroll and tween helpers. */
public final class ComposeFunctions {
    private ComposeFunctions() {
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return jc1.L(composer);
    }

    /** verticalScroll(state, enabled...) with jc1.V's mask. */
    public static ModifierRef verticalScroll(Modifier modifier, ScrollState state, boolean enabled, int mask) {
        return ModifierRef.of(jc1.V(modifier, state, enabled, mask));
    }

    /** tween(duration, delay, easing); mask bit 1 leaves the delay at 0. */
    public static TweenSpec tween(int duration, int mask, Easing easing) {
        return AnimationSpecKt.tween(duration, 0, easing);
    }
}
