/*
 * Three names for one column policy call: create and measurePolicy call
 * Layouts.columnMeasurePolicy directly, while columnMeasurePolicy goes through measurePolicy, so
 * all three end in the same Layouts call.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Column measure policy (ColumnKt.columnMeasurePolicy) as PolicyRef. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /**
     * vertical spaces the children from top to bottom, and horizontal aligns each child across the
     * column's width.
     */
    public static PolicyRef create(Arrangement.Vertical vertical, Alignment.Horizontal horizontal, Composer composer, int changed) {
        return Layouts.columnMeasurePolicy(vertical, horizontal, composer, changed);
    }

    public static PolicyRef measurePolicy(Arrangement.Vertical vertical, Alignment.Horizontal horizontal, Composer composer, int changed) {
        return Layouts.columnMeasurePolicy(vertical, horizontal, composer, changed);
    }

    /** same as measurePolicy. */
    public static PolicyRef columnMeasurePolicy(Arrangement.Vertical vertical, Alignment.Horizontal horizontal, Composer composer, int changed) {
        return measurePolicy(vertical, horizontal, composer, changed);
    }
}
