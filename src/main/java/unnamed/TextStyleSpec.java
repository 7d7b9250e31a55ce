package unnamed;

import androidx.compose.ui.text.TextStyle;

/** A text style as the app's style helpers hand it out (wraps the Compose TextStyle); unwrap(x) accepts either. */
public final class TextStyleSpec {
    public final TextStyle style;

    public TextStyleSpec(TextStyle style) {
        this.style = style;
    }

    public static TextStyle unwrap(Object style) {
        return style instanceof TextStyleSpec ? ((TextStyleSpec) style).style : (TextStyle) style;
    }
}
