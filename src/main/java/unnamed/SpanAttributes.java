package unnamed;

import androidx.compose.ui.text.TextStyle;

/** The span part of a TextStyle as the layout code reads it: fontSize (TextUnit packed). */
public final class SpanAttributes {
    public final long fontSize;

    public SpanAttributes(TextStyle style) {
        this.fontSize = TopupText.fontSize(style.toSpanStyle());
    }
}
