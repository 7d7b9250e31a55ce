/*
 * Runs VoiceCallComponents.drawProgressDot again with the rotation it last drew, when the Compose
 * runtime restarts it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of VoiceCallComponents.drawProgressDot. */
public final class ProgressDotRestart implements Function2 {
    public final int changed;
    public final float rotation;

    public ProgressDotRestart(int changed, float rotation) {
        this.changed = changed;
        this.rotation = rotation;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // As a raw Function2 it takes Objects: the first must be a Composer or the cast throws
        // ClassCastException. The second argument is ignored.
        Composer composer = (Composer) composerArg;
        // The saved changed word goes through updateChangedFlags with bit 0 set.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        VoiceCallComponents.drawProgressDot(this.rotation, composer, flags);
        return Unit.INSTANCE;
    }
}
