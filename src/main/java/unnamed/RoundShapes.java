package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** DEFAULT = a fully rounded (stadium) shape for buttons and bars. */
public final class RoundShapes {
    public static final Shape DEFAULT = RoundedCornerShapeKt.RoundedCornerShape(50);

    private RoundShapes() {
    }
}
