/*
 * Supplies the app font family and builds styles through HashableValue.textStyle. defaultTextStyle
 * wraps the result in a TextStyleSpec, so it can go to the text helpers that unwrap their style
 * argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/** defaultTextStyle(size sp, weight, family, ...) = HashableValue.textStyle as a TextStyleSpec; defaultFamily = the app font. */
public final class TextStyleHolder {
    public static final FontFamily defaultFamily = HashableValue.fontFamily;

    private TextStyleHolder() {
    }

    public static TextStyleSpec defaultTextStyle(int size, FontWeight weight, FontFamily family, Composer composer, int changed, int mask) {
        return new TextStyleSpec(HashableValue.textStyle(size, weight, family, composer, changed, mask));
    }
}
