/*
 * A single forwarder that returns Layouts.boxMeasurePolicy's PolicyRef for the given alignment and
 * propagateMinConstraints flag, unchanged.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** Box measure policy (maybeCachedBoxMeasurePolicy) as PolicyRef. */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static PolicyRef measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return Layouts.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
