package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** draw(painter, tint) = an Icon of the painter in the tint (packed colour). */
public final class TintedIcon {
    private TintedIcon() {
    }

    public static void draw(Painter painter, long tint, Composer composer, int changed) {
        ComposeBridge.icon(painter, null, null, tint, composer, 0);
    }
}
