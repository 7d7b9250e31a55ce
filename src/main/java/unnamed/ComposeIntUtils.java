package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/** Compose helpers: the change-flag update of restart lambdas, and the profile tab page. */
public final class ComposeIntUtils {
    private ComposeIntUtils() {
    }

    /** RecomposeScopeImplKt.updateChangedFlags. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Same as updateChangedFlags. */
    public static int markChanged(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Same as updateChangedFlags. */
    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * The profile tab: the page held by viewModel.profileSection (ProfileScreenKt.showProfileSection);
     * Back on any other page than the profile content returns to it.
     */
    public static void renderPage(PracticeViewModel viewModel, Composer composer, int changed) {
        MutableState section = viewModel.profileSection;
        ProfileSectionState page = (ProfileSectionState) section.getValue();
        BackHandlerKt.BackHandler(page != ProfileSectionState.CONTENT, () -> {
            section.setValue(ProfileSectionState.CONTENT);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        ProfileScreenKt.showProfileSection(viewModel, page, composer, changed & 0xe);
    }
}
