/*
 * Single forwarder: rowMeasurePolicy delegates to Layouts.rowMeasurePolicy, passing arrangement,
 * alignment, composer and changed flags through, so callers get a PolicyRef.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Row measure policy (RowKt.rowMeasurePolicy) as PolicyRef. */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static PolicyRef rowMeasurePolicy(Arrangement.Horizontal horizontal, Alignment.Vertical vertical, Composer composer, int changed) {
        return Layouts.rowMeasurePolicy(horizontal, vertical, composer, changed);
    }
}
