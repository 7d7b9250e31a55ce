/*
 * Forwards to AppViews.iconButton after resolving enabled from the defaults mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** iconButton(onClick, modifier, enabled, content) = Material3 IconButton; mask bit 2: enabled defaulted (true). */
public final class ButtonHelper {
    private ButtonHelper() {
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Function2 content, Composer composer, int changed,
            int mask) {
        // When bit 2 (value 4) is set, enabled was defaulted and becomes true, so mask 4 with
        // enabled false still passes true. The caller's changed flags are replaced by 0.
        AppViews.iconButton(onClick, modifier, (mask & 4) != 0 || enabled, content, composer, 0);
    }
}
