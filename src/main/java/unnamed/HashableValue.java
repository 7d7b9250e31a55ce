package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/**
 * The app's text style helper: textStyle(size sp, weight, family) with the app font family
 * (fontFamily) when none is given. Default mask: bit 1 weight omitted, bit 2 family omitted.
 */
public final class HashableValue {
    public static final FontFamily fontFamily = FontFamily.Companion.getDefault();

    private HashableValue() {
    }

    public static TextStyle textStyle(int size, FontWeight weight, FontFamily family, Composer composer, int changed, int mask) {
        return ComposeBridge.textStyle(size, (mask & 2) != 0 ? null : weight, (mask & 4) != 0 || family == null ? fontFamily : family);
    }

    /**
     * TextStyle.copy with only the font size replaced (the mask marks every other argument as
     * defaulted: 16777213).
     */
    public static TextStyle copyWith(TextStyle style, long color, long fontSize, Object a, Object b, long c, Object d, long e, Object f,
            Object g, int mask) {
        return TopupText.withFontSize(style, fontSize);
    }
}
