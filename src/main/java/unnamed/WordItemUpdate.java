/*
 * Keeps the word entry and changed flags of one wordItemRow call, so each invoke with a new
 * composer draws that row again from the same entry.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes PracticeComponents.wordItemRow with the arguments it was called with. */
public final class WordItemUpdate implements Function2<Composer, Integer, Unit> {
    public final WordEntry entry;
    public final int changedFlags;
    public final int kind;

    public WordItemUpdate(WordEntry entry, int changedFlags, int kind) {
        this.entry = entry;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }
    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The Integer argument is not read. Bit 0 is set on the stored flags before
        // ComposeIntUtils.changedFlags converts them.
        PracticeComponents.wordItemRow(entry, composer, ComposeIntUtils.changedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
