package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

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

    /** modalSheet(title, onDismiss, _, _, _, _, content(title)); the flags and slots between are not used. */
    public static void modalSheet(String title, Function0 onDismiss, boolean flag1, boolean flag2, Object slot1, Object slot2, Function3 content,
            Composer composer, int changed, int mask) {
        AppViews.modalSheet(title, onDismiss, content, composer, 0);
    }
}
