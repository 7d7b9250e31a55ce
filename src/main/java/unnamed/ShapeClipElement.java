/*
 * A modifier element that carries a text style spec and two radii to a shape node. create copies
 * the fields and sets the cached width and height to -1. update changes the node only when a field
 * differs. It then copies the fields, resolves the style's defaults against the node's layout
 * direction, marks the node dirty and invalidates its measurement. equals and hashCode cover the
 * same three fields.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.text.TextStyleKt;

final class ShapeClipElement extends ModifierNodeElement<ShapeModifierNode> {
    public final TextStyleSpec shape;
    public final int radiusX;
    public final int radiusY;

    public ShapeClipElement(TextStyleSpec shape, int radiusX, int radiusY) {
        this.shape = shape;
        this.radiusX = radiusX;
        this.radiusY = radiusY;
    }

    @Override
    public final ShapeModifierNode create() {
        ShapeModifierNode shapeModifierNode = new ShapeModifierNode();
        shapeModifierNode.shape = this.shape;
        shapeModifierNode.radiusX = this.radiusX;
        shapeModifierNode.radiusY = this.radiusY;
        shapeModifierNode.cachedWidth = -1;
        shapeModifierNode.cachedHeight = -1;
        return shapeModifierNode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShapeClipElement) {
                ShapeClipElement shapeClipElement = (ShapeClipElement) o;
                if (ComposeHelpers.safeEquals(this.shape, shapeClipElement.shape) && this.radiusX == shapeClipElement.radiusX && this.radiusY == shapeClipElement.radiusY) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void update(ShapeModifierNode baseListFragment) {
        ShapeModifierNode shapeModifierNode = (ShapeModifierNode) baseListFragment;
        // An unchanged element skips re-resolving the style and re-measuring, so recomposition
        // with equal values costs no layout work.
        if (!ComposeHelpers.safeEquals(shapeModifierNode.shape, this.shape) || shapeModifierNode.radiusX != this.radiusX || shapeModifierNode.radiusY != this.radiusY) {
            shapeModifierNode.shape = this.shape;
            shapeModifierNode.radiusX = this.radiusX;
            shapeModifierNode.radiusY = this.radiusY;
            // Resolution needs the node's current layout direction, so it happens here on the
            // attached node rather than in the element.
            shapeModifierNode.resolvedShape = TextStyleKt.resolveDefaults(this.shape.style, DelegatableNodeKt.requireLayoutDirection(shapeModifierNode));
            shapeModifierNode.dirty = true;
            LayoutModifierNodeKt.invalidateMeasurement(shapeModifierNode);
        }
    }

    @Override
    public final int hashCode() {
        return (((this.shape.hashCode() * 31) + this.radiusX) * 31) + this.radiusY;
    }
}
