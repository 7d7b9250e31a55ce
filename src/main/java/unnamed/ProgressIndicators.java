/*
 * Forwards a circular progress indicator request to ComposeBridge.circularProgress.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** circular = Material3 CircularProgressIndicator (the defaulted arguments keep its defaults). */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void circular(Modifier modifier, boolean unused, long color, long trackColor, Composer composer, int changed, int mask) {
        // When bit 0 of mask is set the modifier counts as defaulted and null is passed. Only the
        // modifier reaches the bridge.
        ComposeBridge.circularProgress((mask & 1) != 0 ? null : modifier, composer, 0);
    }
}
