/*
 * Builds a row measure policy by passing arrangement, alignment, composer and changed flags to
 * tw2.a and wrapping the result with PolicyRef.of.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row measure policy (RowKt.rowMeasurePolicy). */
public final class Rows {
    private Rows() {
    }

    public static PolicyRef rowMeasurePolicy(Arrangement.Horizontal horizontal, Alignment.Vertical vertical, Composer composer, int changed) {
        return PolicyRef.of(tw2.a(horizontal, vertical, composer, changed));
    }
}
