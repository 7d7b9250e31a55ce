/*
 * Holds one shared RoundShape around Compose's circle shape, created once.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** circle = CircleShape. */
public final class ShapeDefaults {
    public static final RoundShape circle = new RoundShape(RoundedCornerShapeKt.getCircleShape());

    /**
     * Not instantiable.
     */
    private ShapeDefaults() {
    }
}
