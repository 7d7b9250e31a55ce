/*
 * Kept by the composition as the restart block of LoadingDots and called when that scope must
 * recompose.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SentenceComponents.LoadingDots: recomposes it with the caller's flags (bit 0 set). */
public final class LoadingDotsUpdate implements Function2 {
    public final int changed;
    public final int kind;

    public LoadingDotsUpdate(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing bit 0 marks the call as forced; the composer comes from the first argument and the
        // second is unused.
        SentenceComponents.LoadingDots(ComposeIntUtils.updateChangedFlags(this.changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
