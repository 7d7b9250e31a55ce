/*
 * Forwards text calls to Texts.text under two names. renderText requires a TextStyle. text also
 * accepts a TextStyleSpec and unwraps it first. Both leave textAlign as an Object for Texts.text
 * to resolve into dl3.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function1;

/** renderText = Texts.text (Material3 Text in the 15-argument form of eo3.b). */
public final class TextRenderer {
    private TextRenderer() {
    }

    public static void renderText(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        // style is already a TextStyle, so every argument passes to Texts.text as it is.
        Texts.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask);
    }

    /** text(...) = Texts.text with the style given as a TextStyleSpec or a TextStyle. */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, Object style, Composer composer, int changed, int changed1, int mask) {
        // TextStyleSpec.unwrap yields a spec's inner TextStyle and keeps a TextStyle or null. Any
        // other style type throws ClassCastException before Texts.text runs.
        Texts.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, TextStyleSpec.unwrap(style), composer, changed, changed1, mask);
    }
}
