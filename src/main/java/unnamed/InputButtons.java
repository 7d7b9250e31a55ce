package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** The input bar's buttons (static holder; add members). */
public final class InputButtons {
    private InputButtons() {
    }

    /** Whether a Boolean state holds true. */
    public static boolean readFlag(MutableState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /** SpeechInputUi.ShowPromptIcon with a Function0 click. */
    public static void iconButton(int iconRes, String description, long backgroundColor, long iconColor, Modifier modifier, boolean enabled,
            float size, Function0 onClick, Composer composer, int changed, int defaults) {
        SpeechInputUi.ShowPromptIcon(iconRes, description, backgroundColor, iconColor, modifier, enabled, size, onClick::invoke, composer,
                changed, defaults);
    }
}
