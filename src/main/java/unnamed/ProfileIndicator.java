/*
 * Restart lambda that re-calls showSelectionIndicator with the saved changed flags and selection
 * state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ProfileScreenKt.showSelectionIndicator (the middle int is the merged-class kind, 2). */
public final class ProfileIndicator implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final boolean selected;

    public ProfileIndicator(int changed, int kind, boolean selected) {
        this.changed = changed;
        this.selected = selected;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 of the saved flags forces the restarted call to recompose, and
        // updateChangedFlags adjusts the flags for that restart.
        ProfileScreenKt.showSelectionIndicator(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.selected);
        return Unit.INSTANCE;
    }
}
