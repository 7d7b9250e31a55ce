package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Static holder: t = border(width, color, shape). */
public final class vy {
    private vy() {
    }

    public static Modifier t(Modifier modifier, float width, long color, Shape shape) {
        return ComposeBridge.border(modifier, width, color, shape);
    }

    /** clipScrollableContainer(orientation) (an Orientation value) or clip(shape). */
    public static androidx.compose.ui.Modifier v(androidx.compose.ui.Modifier modifier, Object value) {
        return AppUtilsModifiers.clipFor(modifier, value);
    }
}
