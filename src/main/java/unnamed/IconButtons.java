/*
 * Forwards an icon button call to ButtonHelper.iconButton; iconButton and RecomposeHost are two
 * entry points to the same path.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Material3 IconButton(onClick, modifier, enabled) { content } (ButtonHelper.iconButton); mask bit 2: enabled defaulted (true). */
public final class IconButtons {
    private IconButtons() {
    }

    public static void RecomposeHost(Function0 onClick, Modifier modifier, boolean enabled, Object content, Composer composer, int changed, int mask) {
        // A null modifier becomes Modifier.Companion, the empty modifier. content is cast to
        // Function2, so any other type fails with ClassCastException.
        ButtonHelper.iconButton(onClick, modifier == null ? Modifier.Companion : modifier, enabled, (Function2) content, composer, changed, mask);
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object content, Composer composer, int changed, int mask) {
        RecomposeHost(onClick, modifier, enabled, content, composer, changed, mask);
    }
}
