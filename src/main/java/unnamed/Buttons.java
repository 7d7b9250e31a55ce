package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** The app's full-width action button. */
public final class Buttons {
    private Buttons() {
    }

    /**
     * ActionButton(text, onClick, modifier, containerColor, contentColor, enabled, loading); mask
     * bits: 2 modifier, 3 container colour (accent), 4 content colour (white), 5 enabled (true), 6
     * loading (false).
     */
    public static void ActionButton(String text, Function0 onClick, Modifier modifier, long containerColor, long contentColor,
            boolean enabled, boolean loading, Composer composer, int changed, int mask) {
        ComposeBridge.actionButton(text, onClick, (mask & 4) != 0 ? null : modifier, (mask & 8) != 0 ? Colors.accent : containerColor,
                (mask & 0x10) != 0 ? Colors.white : contentColor, (mask & 0x20) != 0 || enabled, (mask & 0x40) == 0 && loading, composer,
                0);
    }
}
