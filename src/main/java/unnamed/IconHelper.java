/*
 * Draws an icon by handing painter, description, modifier and tint to ComposeBridge.icon.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** icon(painter, description, modifier, tint, composer, changed) = Material3 Icon. */
public final class IconHelper {
    private IconHelper() {
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        // The caller's changed is not forwarded; 0 goes through instead, so the callee compares
        // the arguments itself.
        ComposeBridge.icon(painter, contentDescription, modifier, tint, composer, 0);
    }
}
