package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

/** A measured text: its size (IntSize packed: width in the upper 32 bits) and the layout. */
public final class TextMeasureResult {
    public final long size;
    public final TextLayoutResult result;

    public TextMeasureResult(long size, TextLayoutResult result) {
        this.size = size;
        this.result = result;
    }
}
