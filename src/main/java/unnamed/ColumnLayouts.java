/*
 * A single-method forwarder that returns the app's PolicyRef column policy; it makes the same
 * Layouts call as ColumnLayout.measurePolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Column measure policy (ColumnKt.columnMeasurePolicy) as PolicyRef. */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    /**
     * composer and changed are passed on unchanged from the caller.
     */
    public static PolicyRef measurePolicy(Arrangement.Vertical vertical, Alignment.Horizontal horizontal, Composer composer, int changed) {
        return Layouts.columnMeasurePolicy(vertical, horizontal, composer, changed);
    }
}
