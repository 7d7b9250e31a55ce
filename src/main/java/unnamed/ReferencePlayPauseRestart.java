/*
 * Runs ReferencePlayPause again with the arguments captured at construction when Compose restarts
 * its scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of VoiceCallComponents.ReferencePlayPause. */
public final class ReferencePlayPauseRestart implements Function2 {
    public final int changed;
    public final int kind;
    public final boolean playing;
    public final boolean loading;

    public ReferencePlayPauseRestart(int changed, int kind, boolean playing, boolean loading) {
        this.changed = changed;
        this.kind = kind;
        this.playing = playing;
        this.loading = loading;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // OR-ing 1 into the saved changed mask sets the force bit, so updateChangedFlags makes the
        // call run instead of skip. The incoming changedArg and the kind field are not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Only playing and loading are passed on, in the composable's parameter order.
        VoiceCallComponents.ReferencePlayPause(this.playing, this.loading, composer, flags);
        return Unit.INSTANCE;
    }
}
