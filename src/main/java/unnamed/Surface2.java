package unnamed;

import androidx.compose.ui.Alignment;

/** Box measure policy (maybeCachedBoxMeasurePolicy) as PolicyRef. */
public final class Surface2 {
    private Surface2() {
    }

    public static PolicyRef boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return Layouts.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
