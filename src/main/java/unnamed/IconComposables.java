/*
 * Hands an icon call to ComposeBridge.icon unchanged, except for the changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** icon = Material3 Icon(painter, contentDescription, modifier, tint). */
public final class IconComposables {
    private IconComposables() {
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        // Passing 0 for changed means Compose compares every argument itself instead of relying on
        // the caller's flags.
        ComposeBridge.icon(painter, contentDescription, modifier, tint, composer, 0);
    }
}
