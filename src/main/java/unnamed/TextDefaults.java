package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/** Text styles: textStyle(size sp, weight, family, composer, changed, mask) = TextStyles.create; the default font family. */
public final class TextDefaults {
    private TextDefaults() {
    }

    public static final FontFamily defaultScope = HashableValue.fontFamily;
    public static final FontFamily baseScope = HashableValue.fontFamily;

    public static TextStyle textStyle(int size, FontWeight weight, FontFamily family, Composer composer, int changed, int mask) {
        return TextStyles.create(size, weight, family, composer, changed, mask);
    }

    /** (PhoneErrorContent) the same style as a TextStyleSpec. */
    public static TextStyleSpec defaultTextStyle(int size, FontWeight weight, FontFamily family, Composer composer, int changed, int mask) {
        return new TextStyleSpec(textStyle(size, weight, family, composer, changed, mask));
    }
}
