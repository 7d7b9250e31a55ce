package unnamed;

import java.util.regex.Matcher;

/** Static helpers (regular expression matching, more added where callers need them). */
public final class h44 {
    private h44() {
    }

    /** The first match of matcher at or after from, or null. */
    public static dp1 k(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new dp1(matcher, input) : null;
    }

    /** ARGB int of a packed colour. */
    public static int U(long color) {
        return AppUtilsColors.toArgb(color);
    }

    /** compositeOver: the packed sRGB colour fg drawn over bg. */
    public static long w(long fg, long bg) {
        int f = (int) (fg >>> 32);
        int b = (int) (bg >>> 32);
        float fa = (f >>> 24) / 255F;
        float ba = (b >>> 24) / 255F;
        float a = fa + ba * (1 - fa);
        if (a <= 0F) {
            return 0L;
        }
        int r = Math.round((((f >> 16) & 0xff) * fa + ((b >> 16) & 0xff) * ba * (1 - fa)) / a);
        int g = Math.round((((f >> 8) & 0xff) * fa + ((b >> 8) & 0xff) * ba * (1 - fa)) / a);
        int bl = Math.round(((f & 0xff) * fa + (b & 0xff) * ba * (1 - fa)) / a);
        long argb = ((long) Math.round(a * 255) << 24) | ((long) r << 16) | ((long) g << 8) | bl;
        return argb << 32;
    }

    /** painterResource(id). */
    public static androidx.compose.ui.graphics.painter.Painter L(int id, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
