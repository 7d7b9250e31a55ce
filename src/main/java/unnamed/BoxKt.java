/*
 * Wrappers over Compose foundation's Box. boxMeasurePolicy returns maybeCachedBoxMeasurePolicy's
 * policy, which the library may reuse for common alignments, and box emits a Box with the given
 * modifier and no content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box helpers: boxMeasurePolicy (cached per alignment), box(modifier) = Box(modifier). */
public final class BoxKt {
    private BoxKt() {
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed);
    }
}
