/*
 * Re-runs one practice-tab composable whenever its recompose scope restarts. kind 1 runs
 * showPracticeContent, kind 2 runs showPracticeSession, and any other kind runs
 * showPracticeScaffold. Each run reuses the stored view model and the stored changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of the practice tab composables: 1 showPracticeContent, 2 showPracticeSession, 3 showPracticeScaffold. */
public final class PracticeScaffoldLambda implements Function2 {
    public final PracticeViewModel vm;
    public final int changed;
    public final int kind;

    public PracticeScaffoldLambda(PracticeViewModel vm, int changed, int kind) {
        this.vm = vm;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting the lowest bit before updateChangedFlags asks Compose to force the restarted
        // body to run rather than skip it as unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 1:
                PracticeScreens.showPracticeContent(this.vm, composer, flags);
                break;
            case 2:
                PracticeScreens.showPracticeSession(this.vm, composer, flags);
                break;
            default:
                PracticeScreens.showPracticeScaffold(this.vm, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
