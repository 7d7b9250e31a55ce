/*
 * Offers two ways to get a column measure policy: one returns Compose's MeasurePolicy and the
 * other returns the app's PolicyRef from Layouts. The class keeps no state.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** columnMeasurePolicy / measurePolicy(arrangement, alignment, composer, changed) = ColumnKt.columnMeasurePolicy. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    /**
     * composer and changed come from the calling composable and are passed on unchanged.
     */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical vertical, Alignment.Horizontal horizontal, Composer composer, int changed) {
        return j20.a(vertical, horizontal, composer, changed);
    }

    public static PolicyRef measurePolicy(Arrangement.Vertical vertical, Alignment.Horizontal horizontal, Composer composer, int changed) {
        return Layouts.columnMeasurePolicy(vertical, horizontal, composer, changed);
    }
}
