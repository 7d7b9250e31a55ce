/*
 * Static holder for a column measure policy: columnMeasurePolicy passes the arrangement,
 * alignment, composer and change bits to j20.a and wraps what comes back in a PolicyRef.
 * columnPolicy is a second name that takes the same path.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Column measure policy (ColumnKt.columnMeasurePolicy). */
public final class Columns {
    private Columns() {
    }

    public static PolicyRef columnMeasurePolicy(Arrangement.Vertical vertical, Alignment.Horizontal horizontal, Composer composer, int changed) {
        return PolicyRef.of(j20.a(vertical, horizontal, composer, changed));
    }

    /** SeedListContent's name of columnMeasurePolicy. */
    public static PolicyRef columnPolicy(Arrangement.Vertical vertical, Alignment.Horizontal horizontal, Composer composer, int changed) {
        return columnMeasurePolicy(vertical, horizontal, composer, changed);
    }
}
