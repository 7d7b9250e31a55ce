/*
 * Keeps one call's progress, modifier, content and flags so that the Compose runtime can run
 * PracticeComponents.animatedProgressRow again with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes PracticeComponents.animatedProgressRow with the arguments it was called with. */
public final class ProgressRowUpdate implements Function2<Composer, Integer, Unit> {
    public final float progress;
    public final androidx.compose.ui.Modifier modifier;
    public final Function2 content;
    /**
     * The caller's flag word. Bit 0 is added when the call is replayed, not here.
     */
    public final int changedFlags;

    public ProgressRowUpdate(float progress, androidx.compose.ui.Modifier modifier, Function2 content, int changedFlags) {
        this.progress = progress;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }
    @Override
    public Unit invoke(Composer composer, Integer force) {
        // force is never read. Each replay passes changedFlags with bit 0 set through
        // ComposeIntUtils.changedFlags.
        PracticeComponents.animatedProgressRow(progress, modifier, content, composer, ComposeIntUtils.changedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
