package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Static colour helpers (more added where callers need them). */
public final class ColorHelpers {
    private ColorHelpers() {
    }

    /** The packed Compose colour of an sRGB ARGB value (Color(Long)). */
    public static long color(long argb) {
        return ColorKt.Color(argb);
    }
}
