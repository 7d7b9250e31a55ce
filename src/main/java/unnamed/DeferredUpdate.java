/*
 * Holds the arguments of one TagRow call so that the Compose runtime can invoke it with a Composer
 * when that scope restarts. Each invoke replays the stored items and onSelect.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SentenceComponents.TagRow: recomposes it with the caller's flags (bit 0 set). */
public final class DeferredUpdate implements Function2 {
    public final int changed;
    public final int kind;
    public final java.util.List items;
    public final ValueKey onSelect;

    public DeferredUpdate(int changed, int kind, java.util.List items, ValueKey onSelect) {
        this.changed = changed;
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is ORed into the caller's flags before updateChangedFlags adjusts them. The second
        // invoke argument is not read, and the result is always Unit.
        SentenceComponents.TagRow(this.items, this.onSelect, (Composer) composer, ComposeIntUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
