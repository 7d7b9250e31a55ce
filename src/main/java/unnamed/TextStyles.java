package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/** The app's text style helper under other names (see HashableValue.textStyle): body, create. */
public final class TextStyles {
    private TextStyles() {
    }

    public static TextStyle body(int size, FontWeight weight, FontFamily family, Composer composer, int changed, int mask) {
        return HashableValue.textStyle(size, weight, family, composer, changed, mask);
    }

    public static TextStyle create(int size, FontWeight weight, FontFamily family, Composer composer, int changed, int mask) {
        return HashableValue.textStyle(size, weight, family, composer, changed, mask);
    }

    /** The default label style (13 sp). */
    public static final TextStyle label = ComposeBridge.textStyle(13, null, HashableValue.fontFamily);

    public static TextStyle sized(int size, FontWeight weight, FontFamily family, Composer composer, int changed, int mask) {
        return HashableValue.textStyle(size, weight, family, composer, changed, mask);
    }

    /** The default and the number font families of the membership card. */
    public static final androidx.compose.ui.text.font.FontFamily defaultFamily = HashableValue.fontFamily;
    public static final androidx.compose.ui.text.font.FontFamily numberFamily = HashableValue.fontFamily;

    /** HashableValue.textStyle with a TextWeight (null = the style's own weight), as a TextStyleSpec. */
    public static TextStyleSpec style(int size, TextWeight weight, androidx.compose.ui.text.font.FontFamily family, Composer composer,
            int changed, int mask) {
        return new TextStyleSpec(HashableValue.textStyle(size, weight == null ? null : weight.weight, family, composer, changed, mask));
    }

    /** The app font. */
    public static final FontFamily fontFamily = HashableValue.fontFamily;

    /** The default font family of the text styles. */
    public static final androidx.compose.ui.text.font.FontFamily DEFAULT_FONTS = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
    /** The default font family (ScreenContentLambda). */
    public static final FontFamily DEFAULT_FAMILY = FontFamily.Companion.getDefault();

    /** TextStyle from packed values (colour, TextUnits; 0 = unspecified), weight, family, platform and line height styles. */
    public static TextStyle create(long color, long fontSize, FontWeight weight, FontFamily family, long letterSpacing, Object unused,
            int unusedInt, long lineHeight, TextMeasureHolder platform, ShadowStyle lineHeightStyle, int mask) {
        return TextBuild.create(color, fontSize, weight, family, letterSpacing, unused, unusedInt, lineHeight, platform, lineHeightStyle, mask);
    }

    /** style.copy with the packed values that are set (0 = keep). */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight weight, FontFamily family, long letterSpacing,
            Object unused, long lineHeight, Object unused2, Object unused3, int mask) {
        return TextBuild.copy(style, color, fontSize, weight, family, letterSpacing, unused, lineHeight, unused2, unused3, mask);
    }
}
