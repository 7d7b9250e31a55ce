/*
 * Provides the shared text call used by TextLabel and TextRenderer. text resolves the alignment
 * argument into a dl3 and hands everything else to eo3.b unchanged. draw is another name that
 * forwards to text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function1;

/** text = Material3 Text in the 15-argument form of eo3.b (alignment as TextAlign or dl3). */
public final class Texts {
    private Texts() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        // A TextAlign is converted into a new dl3 built from its value. Any other textAlign is
        // cast to dl3, so a dl3 or null passes through and any other type throws
        // ClassCastException.
        eo3.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign instanceof TextAlign ? new dl3(((TextAlign) textAlign).value) : (dl3) textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask);
    }

    /** Same as text (the draw form of the callers). */
    public static void draw(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        // Forwards every argument unchanged, so the textAlign conversion happens once, inside
        // text.
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, onTextLayout, style, composer, changed, changed1, mask);
    }
}
