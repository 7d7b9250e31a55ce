package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/** createStyle(size sp, weight, family, composer, changed, mask) = HashableValue.textStyle, as a TextStyleSpec. */
public final class TypographyHelper {
    private TypographyHelper() {
    }

    public static TextStyleSpec createStyle(int size, FontWeight weight, FontFamily family, Composer composer, int changed, int mask) {
        return new TextStyleSpec(HashableValue.textStyle(size, weight, family, composer, changed, mask));
    }
}
