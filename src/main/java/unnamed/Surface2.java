/*
 * Static Java entry points for Compose's Box: boxMeasurePolicy and its alias boxPolicy return the
 * measure policy for an alignment, and box emits a Box with no content for a modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Box measure policy (maybeCachedBoxMeasurePolicy) as PolicyRef. */
public final class Surface2 {
    private Surface2() {
    }

    /**
     * When propagateMinConstraints is true, the children get the incoming minimum constraints;
     * when it is false, they may measure smaller.
     */
    public static PolicyRef boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return Layouts.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** boxPolicy = boxMeasurePolicy; renderDot(modifier, composer, changed) = Box(modifier). */
    public static PolicyRef boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void renderDot(Modifier modifier, Composer composer, int changed) {
        BoxLayout.box(modifier, composer, changed);
    }

    /** box(m) = Box(m). */
    public static void box(Modifier modifier, Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed);
    }
}
