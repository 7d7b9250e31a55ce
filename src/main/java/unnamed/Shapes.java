package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** Shape constants: RECTANGLE = RectangleShape. */
public final class Shapes {
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    private Shapes() {
    }

    /** A fully rounded (stadium) shape. */
    public static final Shape pill = RoundedCornerShapeKt.RoundedCornerShape(50);

    /** Same as RECTANGLE. */
    public static final androidx.compose.ui.graphics.Shape rectangle = RECTANGLE;

    /** the plain rectangle a background is drawn in before clipping. */
    public static final androidx.compose.ui.graphics.Shape base = RECTANGLE;
}
