package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** DEFAULT = the app font (HashableValue.fontFamily). */
public final class FontFamilies {
    public static final FontFamily DEFAULT = HashableValue.fontFamily;

    private FontFamilies() {
    }
}
