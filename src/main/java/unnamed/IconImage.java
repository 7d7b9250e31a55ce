/*
 * render forwards an icon call to ComposeBridge.icon under a different method name.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** render(painter, description, modifier, tint) = Material3 Icon (ComposeBridge.icon). */
public final class IconImage {
    private IconImage() {
    }

    public static void render(Painter painter, String description, Modifier modifier, long tint, Composer composer, int changed) {
        // tint is a packed colour value and passes through unchanged; changed is replaced with 0.
        ComposeBridge.icon(painter, description, modifier, tint, composer, 0);
    }
}
