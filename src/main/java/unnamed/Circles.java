/*
 * Holds one circle Shape, built once when the class loads, for reuse.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** SHAPE = CircleShape. */
public final class Circles {
    public static final Shape SHAPE = RoundedCornerShapeKt.getCircleShape();

    private Circles() {
    }
}
