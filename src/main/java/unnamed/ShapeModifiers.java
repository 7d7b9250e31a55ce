/*
 * A static helper that clips a modifier to a shape through CommonComposables.clip.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** clip(modifier, shape). */
public final class ShapeModifiers {
    /**
     * Not instantiable.
     */
    private ShapeModifiers() {
    }

    public static Modifier applyShape(Modifier modifier, Shape shape) {
        return CommonComposables.clip(modifier, shape);
    }
}
