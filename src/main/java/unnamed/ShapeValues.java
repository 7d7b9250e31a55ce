package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Shapes: roundedShape = fully rounded ends (50%). */
public final class ShapeValues {
    /**
     * 50 is a percentage of the shorter side, so both ends become semicircles.
     */
    public static final Shape roundedShape = RoundedCornerShapeKt.RoundedCornerShape(50);

    private ShapeValues() {
    }
}
