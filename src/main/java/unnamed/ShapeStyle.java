/*
 * Immutable gradient description made of a stop list, a center point, a radius and a tile mode,
 * with value-based equality and hashing.
 */
package unnamed;

import androidx.compose.ui.graphics.TileMode;
import java.util.List;

public final class ShapeStyle {
    public final List stops;
    public final float centerX;
    public final float centerY;
    public final float radius;
    public final TileMode mode;

    public ShapeStyle(List list, float f, float f2, float f3, TileMode shapeMode) {
        this.stops = list;
        this.centerX = f;
        this.centerY = f2;
        this.radius = f3;
        this.mode = shapeMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShapeStyle)) {
                return false;
            }
            ShapeStyle shapeStyle = (ShapeStyle) obj;
            // Floats compare with Float.compare, so NaN fields count as equal and 0.0 differs from
            // -0.0.
            if (!this.stops.equals(shapeStyle.stops) || Float.compare(this.centerX, shapeStyle.centerX) != 0 || Float.compare(this.centerY, shapeStyle.centerY) != 0 || Float.compare(this.radius, shapeStyle.radius) != 0 || !ComposeHelpers.safeEquals(this.mode, shapeStyle.mode)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.stops.hashCode();
        // Folds stops, centerX, centerY, radius and mode in that order with multiplier 31 and adds
        // a fixed offset; both stops and mode must be non-null, or this throws.
        return (this.mode.hashCode() + StringUtils2.mixFloat(this.radius, StringUtils2.mixFloat(this.centerY, StringUtils2.mixFloat(this.centerX, hashCode * 31, 31), 31), 31)) * 31 - 372468771;
    }
}
