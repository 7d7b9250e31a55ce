/*
 * Keeps the text, modifier, mode and changed flags of one WordHighlightText call. The composition
 * can then call invoke with a new composer, and each later invoke replays the call with exactly
 * these values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SentenceComponents.WordHighlightText: recomposes it with the caller's flags (bit 0 set). */
public final class WordHighlightTextUpdate implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final int mode;
    public final int changed;

    public WordHighlightTextUpdate(String text, androidx.compose.ui.Modifier modifier, int mode, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.mode = mode;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the stored fields and the given composer reach WordHighlightText, and the second
        // argument is not read. The result is always Unit.
        SentenceComponents.WordHighlightText(this.text, this.modifier, this.mode, (Composer) composer, ComposeIntUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
