/*
 * A second entry point onto BoxKt: measurePolicy and box forward unchanged to
 * BoxKt.boxMeasurePolicy and BoxKt.box, so Box behaviour is changed in BoxKt.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** measurePolicy(alignment, propagateMinConstraints) = maybeCachedBoxMeasurePolicy; box(modifier) = Box(modifier). */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.box(modifier, composer, changed);
    }
}
