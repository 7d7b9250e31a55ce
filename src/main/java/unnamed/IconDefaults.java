/*
 * Routes an icon call to IconComposables.icon, which in turn reaches ComposeBridge.icon.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** Material3 Icon(painter, description, modifier, tint). */
public final class IconDefaults {
    private IconDefaults() {
    }

    public static void icon(Painter painter, String description, Modifier modifier, long tint, Composer composer, int changed) {
        // changed is passed on here, but IconComposables.icon replaces it with 0 before calling
        // ComposeBridge.icon.
        IconComposables.icon(painter, description, modifier, tint, composer, changed);
    }
}
