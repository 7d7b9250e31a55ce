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

    /** the packed Compose colour of an sRGB ARGB value (Color(Long)). */
    public static long color(long argb) {
        return fromArgb(argb);
    }

    /** a packed sRGB Compose colour as an ARGB int (sRGB colours keep ARGB in the high 32 bits). */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** the packed Compose colour of an ARGB int (Color(Int)). */
    public static long fromArgb(int argb) {
        return toColor(argb);
    }

    /** color with its alpha replaced by alpha (Color.copy(alpha)); the other two floats and the mask are the defaulted channels. */
    public static long withAlpha(float alpha, float unused1, float unused2, int mask, long color) {
        return Colors.withAlpha(alpha, color);
    }

    /** the packed Compose colour of an sRGB ARGB value given as a long (Color(Long)). */
    public static long toColor(long argb) {
        return fromArgb(argb);
    }

    /** createGradient(_, startY, endY, mask, color): a vertical fade from transparent to color (PaintOps.verticalFade). */
    public static androidx.compose.ui.graphics.Brush createGradient(float unused, float startY, float endY, int mask, long color) {
        return PaintOps.verticalFade(startY, endY, color);
    }

    /** Corner radius of the photo thumbnails (dp). */
    public static final float CORNER_SIZE = 8;

    /** colorOf(...) with every argument defaulted (mask 15): the fade from transparent into the accent footer. */
    public static androidx.compose.ui.graphics.Brush colorOf(float a, float b, float c, int mask, long color) {
        return PaintOps.verticalFade(0.0f, Float.POSITIVE_INFINITY, color != 0L ? color : Colors.accent);
    }

    /** The packed Compose colour of an sRGB ARGB value (as fromArgb). */
    public static long fromHex(long argb) {
        return fromArgb(argb);
    }

    /** Text (= TextHelper.text, the same arguments). */
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight,
            androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing, dl3 textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout, Object style, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int mask) {
        TextHelper.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, onTextLayout, style, composer, changed, changed1, mask);
    }

    /** The android Bitmap behind an ImageBitmap (asAndroidBitmap). */
    public static android.graphics.Bitmap asBitmap(androidx.compose.ui.graphics.ImageBitmap image) {
        return androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(image);
    }

    /** (ContentCardsKt) the image at url, cropped to the modifier's box (Coil AsyncImage). */
    public static void image(String url, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        CallUiKit.asyncImage(url, modifier, null, null, null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), composer, 0, 0, 0);
    }
}
