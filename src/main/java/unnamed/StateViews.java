/*
 * Forwards the list screens' error, empty and loading composables to AppViews, replacing each
 * argument whose default bit is set in mask with null, false or 0L before the call. The incoming
 * changed flags are not forwarded; AppViews always receives 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The list screens' loading, error and empty views (AppViews); masks: bit i = argument i defaulted. */
public final class StateViews {
    private StateViews() {
    }

    public static void error(String message, Modifier modifier, String title, boolean compact, Function0 onRetry, Composer composer,
            int changed, int mask) {
        AppViews.errorView(message, (mask & 2) != 0 ? null : modifier, title, compact, onRetry, composer, 0);
    }

    public static void empty(String title, String message, Modifier modifier, Function2 action, Composer composer, int changed, int mask) {
        AppViews.emptyView(title, message, (mask & 4) != 0 ? null : modifier, action, composer, 0);
    }

    public static void loading(Modifier modifier, boolean compact, long color, long trackColor, Composer composer, int changed, int mask) {
        // Each bit is tested on its own: mask 6 keeps the caller's modifier and trackColor but
        // passes compact false and color 0L.
        AppViews.loadingView((mask & 1) != 0 ? null : modifier, (mask & 2) == 0 && compact, (mask & 4) != 0 ? 0L : color,
                (mask & 8) != 0 ? 0L : trackColor, composer, 0);
    }
}
