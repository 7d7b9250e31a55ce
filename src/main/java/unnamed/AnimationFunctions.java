/*
 * Java-callable adapters for Compose helpers: animatedVisibility forwards to ProfileViews after
 * resolving a defaulted modifier, and clip delegates to CommonComposables and wraps the result.
 */
package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;

/** AnimatedVisibility and clip. */
public final class AnimationFunctions {
    private AnimationFunctions() {
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label) { content }; mask bit 1 modifier, bit 4 label defaulted. */
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int mask) {
        // A set mask bit 2 or a null modifier falls back to Modifier.Companion; label, changed and
        // mask are not passed on, and 0 is sent as the changed flags.
        ProfileViews.animatedVisibility(visible, (mask & 2) != 0 || modifier == null ? Modifier.Companion : modifier, enter, exit,
                content, composer, 0);
    }

    public static ModifierRef clip(Modifier modifier, Shape shape) {
        // The clipped modifier is wrapped in a ModifierRef for callers that expect that type.
        return ModifierRef.of(CommonComposables.clip(modifier, shape));
    }
}
