/*
 * Forwards column measure-policy requests straight to Compose's ColumnKt and adds no logic of its
 * own.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Static holder: ColumnKt.columnMeasurePolicy. */
public final class j20 {
    private j20() {
    }

    /**
     * All four arguments, including the composer and changed flags, pass through in their original
     * order.
     */
    public static MeasurePolicy a(Arrangement.Vertical vertical, Alignment.Horizontal horizontal, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(vertical, horizontal, composer, changed);
    }
}
