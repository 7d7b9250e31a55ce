/*
 * Holds one shared animation spec and a static button entry that passes its arguments unchanged,
 * composer and flags included, to Buttons.ActionButton.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** The app's full-width button (Buttons.ActionButton) and the crossfade/fade spec of the avatar page. */
public final class MaterialButton {
    /**
     * A 300 ms tween with no start delay, eased by Easings.standard; being static, the one
     * instance is shared by every user.
     */
    public static final AnimationSpec defaultSpec = AnimationSpecKt.tween(300, 0, Easings.standard);

    private MaterialButton() {
    }

    public static void button(String text, Function0 onClick, Modifier modifier, long container, long content, boolean enabled,
            boolean loading, Composer composer, int changed, int mask) {
        Buttons.ActionButton(text, onClick, modifier, container, content, enabled, loading, composer, changed, mask);
    }
}
