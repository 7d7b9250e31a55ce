/*
 * Runs animateFloatAsState and wraps the state in a FloatStateRef, so the animated float reads as
 * State or ValueHolder.
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;

/** animateFloatAsState(target, spec, label) as a FloatStateRef (State and ValueHolder). */
public final class FloatAnimations {
    private FloatAnimations() {
    }

    public static FloatStateRef animateFloatAsState(float target, AnimationSpec spec, String label, Composer composer, int changed, int mask) {
        // 0.01 is the visibility threshold the animation settles within; changed and mask are
        // dropped in favour of 0.
        return new FloatStateRef(AnimateAsStateKt.animateFloatAsState(target, spec, 0.01F, label, null, composer, 0, 0));
    }
}
