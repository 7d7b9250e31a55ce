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

    /** currentValueOf(local) read by a modifier node. */
    public static Object lookup(androidx.compose.ui.node.CompositionLocalConsumerModifierNode node, androidx.compose.runtime.CompositionLocal local) {
        return androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }

    /** Animatable(initialValue) (visibility threshold 0.01). */
    public static androidx.compose.animation.core.Animatable animatable(float initialValue) {
        return androidx.compose.animation.core.AnimatableKt.Animatable(initialValue, 0.01f);
    }

    /** A confirm dialog (title, text, confirm / dismiss); the remaining arguments take their defaults. */
    public static void alertDialog(String title, String text, String confirmText, Action onConfirm, Action onDismiss, String dismissText,
            boolean a, boolean b, int c, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ComposeBridge.confirmDialog(title, text, confirmText, onConfirm, onDismiss, dismissText, false, composer, 0);
    }
}
