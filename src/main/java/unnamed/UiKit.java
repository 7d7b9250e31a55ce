/*
 * Forwards a progress indicator with its packed colour to AppViews.circularProgress, passing 0 in
 * place of the caller's changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** progressIndicator(modifier, packed colour) = CircularProgressIndicator. */
public final class UiKit {
    private UiKit() {
    }

    public static void progressIndicator(Modifier modifier, long color, Composer composer, int changed) {
        AppViews.circularProgress(modifier, color, composer, 0);
    }
}
