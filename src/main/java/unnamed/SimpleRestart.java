/*
 * Restarts one of two parameterless composables when recomposition calls back with a composer:
 * kind 17 reruns showVerticalSpacer, and any other kind reruns showDivider, each with the saved
 * changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas of ProfileScreenKt's parameterless composables: 17 showVerticalSpacer, 18 showDivider. */
public final class SimpleRestart implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int kind;

    public SimpleRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Sets the lowest bit, Compose's force bit, before updateChangedFlags adjusts the saved
        // flags for the restarted call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 17) {
            ProfileScreenKt.showVerticalSpacer(flags, composer);
        } else {
            ProfileScreenKt.showDivider(flags, composer);
        }
        return Unit.INSTANCE;
    }
}
