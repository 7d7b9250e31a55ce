/*
 * Static wrappers that forward visibility animation, border and clip calls to AppViews,
 * ComposeBridge and the Compose clip modifier, adding only a default for the label.
 */
package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;

/** animatedVisibility(visible, modifier, enter, exit, label, content) = AnimatedVisibility; border(m, width dp, colour, shape); clipTo. */
public final class UiEffects {
    private UiEffects() {
    }

    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed) {
        // A null label becomes "AnimatedVisibility". The caller's changed bits are dropped and 0
        // is passed instead, so the callee gets no hints about which arguments changed.
        AppViews.animatedVisibility(visible, modifier, enter, exit, label == null ? "AnimatedVisibility" : label, content, composer, 0);
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return ComposeBridge.border(modifier, width, color, shape);
    }

    public static Modifier clipTo(Modifier modifier, Shape shape) {
        // Appends a clip to shape on the modifier chain, so content drawn after it is cut to the
        // shape's outline.
        return ClipKt.clip(modifier, shape);
    }
}
