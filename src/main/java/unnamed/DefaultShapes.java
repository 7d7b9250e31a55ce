/*
 * Holds one shared rectangle shape so callers reuse a single instance.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Shape constants: rectangle = RectangleShape. */
public final class DefaultShapes {
    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();

    private DefaultShapes() {
    }
}
