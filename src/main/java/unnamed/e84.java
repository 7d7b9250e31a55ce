package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;

/** Static holder of animation helpers: f0 copies an animation scope's value into its state, I reads the duration scale. */
public final class e84 {
    private e84() {
    }

    /** Copies the scope's current value into the animation's value state (li.b). */
    public static void f0(le scope, li state) {
        ((MutableState) state.b).setValue(scope.e.getValue());
    }

    /** The duration scale of the context's MotionDurationScale, 1 when there is none. */
    public static float I(CoroutineContext context) {
        MotionDurationScale scale = (MotionDurationScale) context.get(MotionDurationScale.Key);
        return scale == null ? 1.0F : scale.getScaleFactor();
    }
}
