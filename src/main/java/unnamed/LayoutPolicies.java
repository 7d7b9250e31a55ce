/*
 * Static forwarder with a private constructor, so it is never instantiated.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** rowPolicy(arrangement, alignment, composer, changed) = the Row measure policy (RowLayout.rowMeasurePolicy). */
public final class LayoutPolicies {
    private LayoutPolicies() {
    }

    /**
     * All four arguments, including the changed bitmask, pass through unchanged to
     * RowLayout.rowMeasurePolicy.
     */
    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowLayout.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
