/*
 * Gives Java a text call with eo3.b's positional arguments. text unwraps style and hands
 * everything to eo3.b. drawText is a second name that forwards to text, so both share one path and
 * one unwrapping rule.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function1;

/** Material3 Text with eo3.b's arguments; style may be a TextStyle or a TextStyleSpec. */
public final class TextHelper {
    private TextHelper() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, dl3 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, Object style, Composer composer, int changed, int changed1, int mask) {
        // Only style changes on the way through: TextStyleSpec.unwrap yields the inner TextStyle,
        // keeps a TextStyle or null, and throws ClassCastException on any other type.
        eo3.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, onTextLayout, TextStyleSpec.unwrap(style), composer, changed, changed1, mask);
    }

    /** (ComposeContentLambda2) drawText = text. */
    public static void drawText(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, dl3 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, Object style, Composer composer, int changed, int changed1, int mask) {
        // Forwards every argument unchanged, including the raw style, so unwrapping happens
        // exactly once, inside text.
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, onTextLayout, style, composer, changed, changed1, mask);
    }
}
