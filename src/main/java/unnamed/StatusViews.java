/*
 * Second entry point to the same loading and error views as StateViews, with the same default-mask
 * handling.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** loading / errorRetry views (as StateViews). */
public final class StatusViews {
    private StatusViews() {
    }

    public static void loading(Modifier modifier, boolean compact, long color, long trackColor, Composer composer, int changed, int mask) {
        // The mask is passed through unchanged, so StateViews.loading resolves the defaults.
        StateViews.loading(modifier, compact, color, trackColor, composer, changed, mask);
    }

    public static void errorRetry(String message, Modifier modifier, String title, boolean compact, Function0 onRetry, Composer composer,
            int changed, int mask) {
        // As in StateViews.error, only bit 2 of mask replaces modifier with null. The changed
        // flags are dropped and AppViews receives 0.
        AppViews.errorView(message, (mask & 2) != 0 ? null : modifier, title, compact, onRetry, composer, 0);
    }
}
