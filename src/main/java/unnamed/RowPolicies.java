/*
 * Four names for obtaining a row measure policy as a PolicyRef: create, measurePolicy and
 * rowMeasurePolicy all end in Layouts.rowMeasurePolicy, while rowPolicy goes through
 * Rows.rowMeasurePolicy instead.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Row measure policy (RowKt.rowMeasurePolicy) as PolicyRef. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static PolicyRef create(Arrangement.Horizontal horizontal, Alignment.Vertical vertical, Composer composer, int changed) {
        // Identical to measurePolicy; both forward the same four arguments to Layouts.
        return Layouts.rowMeasurePolicy(horizontal, vertical, composer, changed);
    }

    public static PolicyRef measurePolicy(Arrangement.Horizontal horizontal, Alignment.Vertical vertical, Composer composer, int changed) {
        return Layouts.rowMeasurePolicy(horizontal, vertical, composer, changed);
    }

    /** rowMeasurePolicy = measurePolicy. */
    public static PolicyRef rowMeasurePolicy(Arrangement.Horizontal horizontal, Alignment.Vertical vertical, Composer composer, int changed) {
        return measurePolicy(horizontal, vertical, composer, changed);
    }

    /** (ComposeCardContent) rowPolicy = Rows.rowMeasurePolicy. */
    public static PolicyRef rowPolicy(Arrangement.Horizontal horizontal, Alignment.Vertical vertical, Composer composer, int changed) {
        // Rows builds its PolicyRef directly from tw2.a rather than through Layouts, so this
        // method's result comes from a separate path than the other three.
        return Rows.rowMeasurePolicy(horizontal, vertical, composer, changed);
    }
}
