package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** AnimatedVisibility(visible, modifier, enter, exit, label) { content }; mask bit 4 label defaulted. */
public final class ValidatorFetch {
    private ValidatorFetch() {
    }

    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int mask) {
        AnimationFunctions.animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, mask & ~2);
    }

    /** Marks the node's key-bound data stale (a stand-in node keeps none: nothing to do). */
    public static void invalidate(Object node, Object key) {
    }
}
