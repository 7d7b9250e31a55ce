/*
 * Passes an icon call straight to Icons.icon with every argument, changed included.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** show(painter, description, modifier, tint, composer, changed) = Icons.icon (Material3 Icon). */
public final class IconComposable {
    private IconComposable() {
    }

    public static void show(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        // Icons.icon then hands the call on to ComposeBridge.icon, where changed becomes 0.
        Icons.icon(painter, contentDescription, modifier, tint, composer, changed);
    }
}
