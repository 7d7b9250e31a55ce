/*
 * Popup position provider that returns the popup's top-left corner packed into a long, with x in
 * the high 32 bits and y in the low 32 bits, spaced vertically from the anchor by a fixed pixel
 * offset.
 */
package unnamed;

public final class CenterPositionProvider implements PositionProvider {
    public final int offset;

    public CenterPositionProvider(int i) {
        this.offset = i;
    }

    // Centers the popup over the anchor and places it above, or below when there is no room above
    @Override
    public final long align(PixelRect anchorBounds, long windowSize, Direction direction, long popupContentSize) {
        int x = anchorBounds.left;
        int right = anchorBounds.right;
        int popupWidth = (int) (popupContentSize >> 32);
        // Example: an anchor spanning 100..200 with a 60-wide popup gives 120. In a 150-wide
        // window, 120+60 overflows, so x becomes 140, right-aligned with the anchor. A negative
        // centre leaves x at the anchor's left edge.
        int centerX = (right - x - popupWidth) / 2 + x;
        if (centerX >= 0) {
            if (centerX + popupWidth > (int) (windowSize >> 32)) {
                x = right - popupWidth;
            } else {
                x = centerX;
            }
        }
        int above = anchorBounds.top - (int) (popupContentSize & 0xffffffffL);
        int offset = this.offset;
        // Example: anchor top 50, popup height 40 and offset 8 give 2, which is kept. A negative
        // result switches to the anchor bottom plus the offset.
        int top = above - offset;
        return (top < 0 ? anchorBounds.bottom + offset : top) & 0xffffffffL | (long) x << 32;
    }
}
