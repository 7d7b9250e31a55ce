package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** Resource helpers: painterResource(id). */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return ResourceHelpers.painterResource(id, composer, changed);
    }

    /** The packed Compose colour of an sRGB ARGB value (Color(Long)). */
    public static long fromArgb(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** The packed Compose colour of an ARGB int (Color(Int)). */
    public static long toColor(int argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
