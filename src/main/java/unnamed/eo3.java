package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function1;

/** Static holder: b = Material3 Text. */
public final class eo3 {
    private eo3() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
     * lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style). The change bits and
     * the default mask number Text's full parameter list (text 0, modifier 1, color 2, autoSize 3,
     * fontSize 4, fontStyle 5, fontWeight 6, fontFamily 7, letterSpacing 8, decoration 9, textAlign 10,
     * lineHeight 11, overflow 12, softWrap 13, maxLines 14, minLines 15, onTextLayout 16, style 17).
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, dl3 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        ComposeBridge.text(text, (mask & 2) != 0 ? null : modifier, (mask & 4) != 0 ? ComposeBridge.UNSPECIFIED_COLOR : color,
                (mask & 0x10) != 0 ? 0L : fontSize, -1, (mask & 0x40) != 0 ? null : fontWeight, (mask & 0x80) != 0 ? null : fontFamily,
                (mask & 0x100) != 0 ? 0L : letterSpacing, (mask & 0x400) != 0 || textAlign == null ? -1 : textAlign.a,
                (mask & 0x800) != 0 ? 0L : lineHeight, (mask & 0x1000) != 0 ? 1 : overflow, (mask & 0x2000) != 0 || softWrap,
                (mask & 0x4000) != 0 ? Integer.MAX_VALUE : maxLines, (mask & 0x8000) != 0 ? 1 : minLines,
                (mask & 0x10000) != 0 ? null : onTextLayout, (mask & 0x20000) != 0 ? null : style, composer, 0, 0);
    }
}
