/*
 * Holds one shared Shape, Compose's rectangle shape, read once when the class initializes.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Shape constants: DEFAULT_SHAPE = RectangleShape. */
public final class BrushUtils {
    public static final Shape DEFAULT_SHAPE = RectangleShapeKt.getRectangleShape();

    private BrushUtils() {
    }
}
