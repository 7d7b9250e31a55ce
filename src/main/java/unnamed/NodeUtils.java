/*
 * Single stateless forwarder to SurfaceHelpers.background, passing the packed colour and shape
 * through unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** background(modifier, packed colour, shape). */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return SurfaceHelpers.background(modifier, color, shape);
    }
}
