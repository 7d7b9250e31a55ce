/*
 * Exposes a static text call that passes its nineteen arguments to TextHelper.text in the same
 * order, and a static handle on Material 3's LocalTextStyle composition local.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function1;

/** Text with eo3.b's arguments (TextHelper.text). */
public final class MaterialButton2 {
    private MaterialButton2() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, dl3 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, Object style, Composer composer, int changed, int changed1, int mask) {
        // The trailing composer and int flags are handed on untouched, so any change to this
        // parameter order must be matched in TextHelper.text's.
        TextHelper.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask);
    }

    /** (VoiceInputContent) LocalTextStyle. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal LOCAL_STYLE = androidx.compose.material3.TextKt.getLocalTextStyle();
}
