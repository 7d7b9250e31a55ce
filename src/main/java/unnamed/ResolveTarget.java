package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;

/** Animation specs of the list items (static holder; add members): tween(duration, mask, easing) as an AnimSpec. */
public final class ResolveTarget {
    private ResolveTarget() {
    }

    /** tween(duration, delay 0, easing); mask bit 1 = delay defaulted. */
    public static AnimSpec tween(int duration, int mask, Easing easing) {
        return new AnimSpec(AnimationSpecKt.tween(duration, 0, easing));
    }
}
