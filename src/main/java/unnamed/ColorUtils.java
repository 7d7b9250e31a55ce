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

    /** The width of a hairline border: one pixel in dp. */
    public static float borderWidth(Composer composer) {
        return ResourceHelpers.hairline(composer);
    }

    /** (logic2) the packed Compose colour of an sRGB ARGB value (Color(Long)). */
    public static long color(long argb) {
        return fromArgb(argb);
    }

    /** (logic2) a packed sRGB Compose colour as an ARGB int (sRGB colours keep ARGB in the high 32 bits). */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** (logic2) the packed Compose colour of an ARGB int (Color(Int)). */
    public static long fromArgb(int argb) {
        return toColor(argb);
    }
}
