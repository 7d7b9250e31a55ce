/*
 * Keeps one HighlightedText call's text, highlight colour and flags so the composer can replay it;
 * invoke hands them, with the supplied Composer, back to SentenceComponents.HighlightedText and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SentenceComponents.HighlightedText: recomposes it with the caller's flags (bit 0 set). */
public final class HighlightedTextUpdate implements Function2 {
    public final int changed;
    public final int kind;
    public final long highlightColor;
    public final String text;

    public HighlightedTextUpdate(int changed, int kind, long highlightColor, String text) {
        this.changed = changed;
        this.kind = kind;
        this.highlightColor = highlightColor;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The constructor takes the flags first, but the call passes text and colour first, in
        // HighlightedText's own parameter order.
        SentenceComponents.HighlightedText(this.text, this.highlightColor, (Composer) composer, ComposeIntUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
