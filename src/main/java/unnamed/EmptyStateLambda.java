/*
 * Restart block Compose calls to recompose PracticeScreens.showEmptyState. It holds every argument
 * of the last call and, when invoked with a composer, calls the screen again with the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of PracticeScreens.showEmptyState. */
public final class EmptyStateLambda implements Function2 {
    public final boolean hasExercises;
    public final boolean isLoading;
    public final String errorMessage;
    public final boolean isContentReady;
    public final Action onRetry;
    public final Action onRefresh;
    public final Action onBack;
    public final Modifier modifier;
    /**
     * Changed bits of the original call, from which the restart flags are derived.
     */
    public final int changed;
    /**
     * Bit mask of the parameters left at their defaults. It is passed back as is, so the same
     * parameters keep their default values on every restart.
     */
    public final int defaults;

    public EmptyStateLambda(boolean hasExercises, boolean isLoading, String errorMessage, boolean isContentReady, Action onRetry,
            Action onRefresh, Action onBack, Modifier modifier, int changed, int defaults) {
        this.hasExercises = hasExercises;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.isContentReady = isContentReady;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed | 1 adds the force bit, so a stored 4 becomes 5 and the screen recomposes
        // instead of skipping; updateChangedFlags then adjusts the bits for the restarted call.
        PracticeScreens.showEmptyState(this.hasExercises, this.isLoading, this.errorMessage, this.isContentReady, this.onRetry,
                this.onRefresh, this.onBack, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                this.defaults);
        return Unit.INSTANCE;
    }
}
