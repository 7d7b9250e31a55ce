/*
 * Offers the tw2.a measure policy in two forms built from the same arguments: a raw MeasurePolicy
 * from rowMeasurePolicy and a PolicyRef-wrapped one from measurePolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** rowMeasurePolicy(arrangement, alignment, composer, changed) = RowKt.rowMeasurePolicy. */
public final class RowLayout {
    private RowLayout() {
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontal, Alignment.Vertical vertical, Composer composer, int changed) {
        // Returned unwrapped for callers that take a MeasurePolicy directly rather than a
        // PolicyRef.
        return tw2.a(horizontal, vertical, composer, changed);
    }

    /** rowMeasurePolicy as a PolicyRef (declared RowPolicy by its callers). */
    public static PolicyRef measurePolicy(Arrangement.Horizontal horizontal, Alignment.Vertical vertical, Composer composer, int changed) {
        return PolicyRef.of(tw2.a(horizontal, vertical, composer, changed));
    }
}
