/*
 * Restart block for PracticeScreens.showPracticeTopBar. It captures the title, tracker, callbacks
 * and changed bits, and reruns the top bar with them when Compose recomposes that scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of PracticeScreens.showPracticeTopBar (kind 3). */
public final class ErrorLambda implements Function2 {
    public final String title;
    public final PracticeViewModel2 tracker;
    public final Function1 onBack;
    public final Action onDismiss;
    /**
     * Changed bits from the first call; they are the source of the flags passed on each restart.
     */
    public final int changed;
    public final int kind;

    public ErrorLambda(String title, PracticeViewModel2 tracker, Function1 onBack, Action onDismiss, int changed, int kind) {
        this.title = title;
        this.tracker = tracker;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed | 1 marks the call as forced, so a stored 2 becomes 3 and the bar recomposes
        // rather than skipping; the composer arrives as an Object and is cast.
        PracticeScreens.showPracticeTopBar(this.title, this.tracker, this.onBack, this.onDismiss, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
