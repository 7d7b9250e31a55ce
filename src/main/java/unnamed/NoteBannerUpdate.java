/*
 * Holds the arguments of one NoteBanner call so it can be replayed later with a composer; the
 * fields are final, so every replay uses the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SentenceComponents.NoteBanner: recomposes it with the caller's flags (bit 0 set). */
public final class NoteBannerUpdate implements Function2 {
    public final int changed;
    public final int defaults;
    public final String text;
    public final boolean active;

    public NoteBannerUpdate(int changed, int defaults, String text, boolean active) {
        this.changed = changed;
        this.defaults = defaults;
        this.text = text;
        this.active = active;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is ORed into the stored flags before ComposeIntUtils.updateChangedFlags sees them,
        // so changed 6 goes in as 7; the second argument is never read.
        SentenceComponents.NoteBanner(ComposeIntUtils.updateChangedFlags(this.changed | 1), this.defaults, (Composer) composer, this.text, this.active);
        return Unit.INSTANCE;
    }
}
