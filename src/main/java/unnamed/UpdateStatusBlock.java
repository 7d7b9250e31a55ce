/*
 * Re-runs the update status block when Compose restarts it: invoke calls
 * PracticeScreens.showUpdateStatus again with the stored updating flag and the caller's changed
 * bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of PracticeScreens.showUpdateStatus (kind 0). */
public final class UpdateStatusBlock implements Function2 {
    public final int changed;
    public final int kind;
    public final boolean updating;

    public UpdateStatusBlock(int changed, int kind, boolean updating) {
        this.changed = changed;
        this.kind = kind;
        this.updating = updating;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Setting bit 1 on the stored bits before updateChangedFlags makes the restarted call
        // recompose instead of skipping.
        PracticeScreens.showUpdateStatus(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.updating);
        return Unit.INSTANCE;
    }
}
