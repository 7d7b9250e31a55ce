/*
 * Calls BoxWithConstraints with propagateMinConstraints always set to false.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints = false, content). */
public final class ConstraintBox {
    private ConstraintBox() {
    }

    public static void layout(Modifier modifier, Alignment alignment, Function3 content, Composer composer, int changed, int defaults) {
        // OR-ing 4 into the default mask marks the third parameter, propagateMinConstraints, as
        // defaulted. The caller's changed bits pass through unchanged.
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults | 4);
    }
}
