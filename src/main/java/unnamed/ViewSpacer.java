/*
 * A static forwarder that hands the composer and modifier straight to wr.d and keeps no state of
 * its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacer(modifier). */
public final class ViewSpacer {
    private ViewSpacer() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        wr.d(composer, modifier);
    }
}
