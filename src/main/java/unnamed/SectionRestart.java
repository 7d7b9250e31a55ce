/*
 * Compose's restart block for ProfileScreenKt.showProfileSection. When the scope is invalidated,
 * it calls the section again with the view model and section state it captured.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ProfileScreenKt.showProfileSection (kind 17: view model and page). */
public final class SectionRestart implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int kind;
    public final PracticeViewModel viewModel;
    public final ProfileSectionState tab;

    public SectionRestart(int changed, int kind, PracticeViewModel viewModel, ProfileSectionState tab) {
        this.changed = changed;
        this.kind = kind;
        this.viewModel = viewModel;
        this.tab = tab;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing 1 into the saved flags forces this call to recompose rather than skip.
        // updateChangedFlags then turns the stored flags into ones that are valid for the fresh
        // call.
        ProfileScreenKt.showProfileSection(this.viewModel, this.tab, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
