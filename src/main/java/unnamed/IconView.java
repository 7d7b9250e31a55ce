package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** Icons (static holder; add members). */
public final class IconView {
    private IconView() {
    }

    /** A material Icon with a packed tint. */
    public static void icon(Painter painter, String description, Modifier modifier, long tint, Composer composer, int changed) {
        ComposeBridge.icon(painter, description, modifier, tint, composer, 0);
    }
}
