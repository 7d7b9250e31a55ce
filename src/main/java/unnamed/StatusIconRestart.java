/*
 * Re-runs VoiceCallComponents.StatusIcon when Compose restarts its recompose scope, replaying the
 * captured arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of VoiceCallComponents.StatusIcon. */
public final class StatusIconRestart implements Function2 {
    public final boolean active;
    public final long tint;
    /**
     * These are the caller's changed flags from the first composition, reused on every restart.
     */
    public final int changed;
    public final int defaults;

    public StatusIconRestart(boolean active, long tint, int changed, int defaults) {
        this.active = active;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting bit 0 of the saved flags forces the restarted call to recompose rather than
        // skip. The second argument passed in by Compose is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // StatusIcon takes flags and defaults first and active last, which is not the order of the
        // fields.
        VoiceCallComponents.StatusIcon(flags, this.defaults, this.tint, composer, this.active);
        return Unit.INSTANCE;
    }
}
