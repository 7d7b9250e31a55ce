package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** show(painter, modifier, crop, ...) = Image(painter) filling the modifier (cropped when crop). */
public final class PainterImage {
    private PainterImage() {
    }

    public static void show(Painter painter, Modifier modifier, boolean crop, Composer composer, int changed, int mask) {
        AppViews.image(painter, modifier, crop, composer, 0);
    }
}
