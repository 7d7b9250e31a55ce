package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/** background(modifier, colour, shape); the practice tab's snackbar host; a modal sheet with a title. */
public final class UiElements {
    private UiElements() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ComposeBridge.background(modifier, color, shape);
    }

    public static SnackbarState rememberSnackbarState(Composer composer) {
        composer.startReplaceGroup(-1155043931);
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new SnackbarState();
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return (SnackbarState) value;
    }

    /** modalSheet(title, onDismiss, _, _, _, _, content(title)), shown while title is not null; the flags and slots between are not used. */
    public static void modalSheet(String title, Function0 onDismiss, boolean flag1, boolean flag2, Object slot1, Object slot2, Function3 content,
            Composer composer, int changed, int mask) {
        AppViews.modalSheet(title, onDismiss, content, composer, 0);
    }

    /** A packed TextUnit of size sp. */
    public static long sp(int size) {
        return ComposeBridge.sp(size);
    }

    /** HorizontalDivider(modifier) with its defaults (colour and thickness masked). */
    public static void divider(Modifier modifier, long color, Object thickness, Composer composer, int changed, int mask) {
        ComposeBridge.horizontalDivider((mask & 1) != 0 ? null : modifier, composer, 0);
    }

    /** clickable(interactionSource, indication, enabled, label, role, onClick); mask bits 2-4: enabled, label, role defaulted. */
    public static Modifier clickable(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled,
            String onClickLabel, SemanticRole role, Function0 onClick, int mask) {
        return ComposeBridge.clickableWith(modifier, interactionSource, indication, (mask & 4) != 0 || enabled, (mask & 8) != 0 ? null : onClickLabel,
                (mask & 16) != 0 || role == null ? -1 : role.value, onClick);
    }

    /** A right chevron in the tint (turned down while expanded). */
    public static void arrowIcon(Modifier modifier, long tint, boolean expanded, Object unused, Composer composer, int changed, int mask) {
        AppViews.arrowIcon(modifier, tint, (mask & 4) == 0 && expanded, composer, 0);
    }
}
