/*
 * Forwards to Compose's rowMeasurePolicy, so callers get a Row measure policy from an arrangement
 * and alignment.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Static holder: RowKt.rowMeasurePolicy. */
public final class tw2 {
    private tw2() {
    }

    /**
     * changed is the Compose change bitmask, passed through as given.
     */
    public static MeasurePolicy a(Arrangement.Horizontal horizontal, Alignment.Vertical vertical, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontal, vertical, composer, changed);
    }
}
