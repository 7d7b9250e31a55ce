/*
 * Builds row, column and box measure policies and wraps each result in PolicyRef.of, so screens
 * receive one holder type whatever layout they use.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Row / column / box measure policies under the many holder names of the screens (all PolicyRef). */
public final class Layouts {
    private Layouts() {
    }

    public static PolicyRef rowMeasurePolicy(Arrangement.Horizontal horizontal, Alignment.Vertical vertical, Composer composer, int changed) {
        return PolicyRef.of(tw2.a(horizontal, vertical, composer, changed));
    }

    public static PolicyRef columnMeasurePolicy(Arrangement.Vertical vertical, Alignment.Horizontal horizontal, Composer composer, int changed) {
        return PolicyRef.of(j20.a(vertical, horizontal, composer, changed));
    }

    /**
     * Unlike the row and column forms, this needs no composer. BoxKt.boxMeasurePolicy is called
     * directly with the alignment and whether minimum constraints pass to children.
     */
    public static PolicyRef boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return PolicyRef.of(BoxKt.boxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** SeedListContent's name of rowMeasurePolicy. */
    public static PolicyRef rowPolicy(Arrangement.Horizontal horizontal, Alignment.Vertical vertical, Composer composer, int changed) {
        // Delegates instead of repeating the call, so both names always yield the same policy.
        return rowMeasurePolicy(horizontal, vertical, composer, changed);
    }
}
