/*
 * Applies a coloured, shaped background through SurfaceHelpers and wraps the result as a
 * ModifierRef for callers that chain ModifierRefs.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** background(modifier, packed colour, shape). */
public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static ModifierRef background(Modifier modifier, long color, Shape shape) {
        return ModifierRef.of(SurfaceHelpers.background(modifier, color, shape));
    }
}
