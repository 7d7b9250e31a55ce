/*
 * Immutable bundle of one scroll node with its nesting depth, its viewport rectangle in window
 * space and its layout coordinates; all four fields are public and final, and toString prints each
 * of them in a fixed readable form.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final int depth;
    public final ScrollNode node;
    public final LayoutCoords coordinates;
    public final BoundsRect viewportBoundsInWindow;

    /**
     * The parameter order (node, depth, viewport bounds, coordinates) differs from the field
     * order, so positional callers must follow this signature.
     */
    public ScrollCaptureCandidate(ScrollNode node, int depth, BoundsRect viewportBoundsInWindow, LayoutCoords coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ScrollCaptureCandidate(node=");
        stringBuilder.append(this.node);
        stringBuilder.append(", depth=");
        stringBuilder.append(this.depth);
        stringBuilder.append(", viewportBoundsInWindow=");
        stringBuilder.append(this.viewportBoundsInWindow);
        stringBuilder.append(", coordinates=");
        stringBuilder.append(this.coordinates);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
