/*
 * Serves as the restart block Compose calls when a profile-screen composable's scope recomposes.
 * The stored kind picks one ProfileScreenKt function, which is called again with the same view
 * model and adjusted change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas of ProfileScreenKt's (viewModel) composables, chosen by kind. */
public final class Callbacks implements Function2<Composer, Integer, Unit> {
    public final PracticeViewModel viewModel;
    public final int changed;
    public final int kind;

    public Callbacks(PracticeViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 1 on the stored flags before updateChangedFlags forces the re-run; the
        // Integer argument is not read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Kinds 3 and 4 share the header, and any kind not listed, such as 0 or 1, falls through
        // to the membership card.
        switch (this.kind) {
            case 2:
                ProfileScreenKt.showLogoutConfirm(this.viewModel, composer, flags);
                break;
            case 3:
            case 4:
                ProfileScreenKt.showProfileHeader(this.viewModel, composer, flags);
                break;
            case 5:
                ProfileScreenKt.showUpdateBanner(this.viewModel, composer, flags);
                break;
            case 6:
                ProfileScreenKt.showProfileContent(this.viewModel, composer, flags);
                break;
            case 7:
                ProfileScreenKt.showAccountDialog(this.viewModel, composer, flags);
                break;
            default:
                ProfileScreenKt.showMembershipCard(this.viewModel, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
