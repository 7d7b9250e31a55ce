/*
 * A Compose modifier element that holds a brush and a border width. create makes a ShapeNode with
 * both values, and update writes them onto an existing node. equals compares the brush by
 * reference and the width by value, and hashCode combines the same two values.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.node.ModifierNodeElement;

final class ShapeElement extends ModifierNodeElement<ShapeNode> {
    public final Brush brush;
    public final float borderWidth;

    public ShapeElement(Brush brush, float borderWidth) {
        this.brush = brush;
        this.borderWidth = borderWidth;
    }

    @Override
    public final ShapeNode create() {
        ShapeNode node = new ShapeNode();
        node.brush = brush;
        node.width = borderWidth;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShapeElement)) {
            return false;
        }
        ShapeElement shapeElement = (ShapeElement) other;

        // A distinct Brush instance that describes the same paint still counts as a change.
        if (this.brush != shapeElement.brush) {
            return false;
        }
        return this.borderWidth == shapeElement.borderWidth;
    }

    @Override
    public final void update(ShapeNode baseListFragment) {
        ShapeNode node = (ShapeNode) baseListFragment;
        node.brush = this.brush;
        node.width = this.borderWidth;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.borderWidth) + (this.brush.hashCode() * 31);
    }
}
