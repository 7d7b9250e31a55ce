/*
 * Keeps the arguments of one Heading call so the composer can rerun it later; invoke hands the
 * saved text, onClick and flags, with the supplied Composer, back to SentenceComponents.Heading
 * and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SentenceComponents.Heading: recomposes it with the caller's flags (bit 0 set). */
public final class HeadingUpdate implements Function2 {
    public final String text;
    public final Action onClick;
    public final int changed;
    public final int kind;

    public HeadingUpdate(String text, Action onClick, int changed, int kind) {
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the Composer comes from the caller; the second argument is not read.
        SentenceComponents.Heading(this.text, this.onClick, (Composer) composer, ComposeIntUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
