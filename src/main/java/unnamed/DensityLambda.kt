/*
 * Computes the popup's offset in the window from the anchor's bounds, placing it below the anchor
 * and flipping it above when it would overflow.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** Places a popup under its anchor, [offset] dp below, aligned to the anchor's start and kept inside the window. */
class DensityLambda(private val density: Density, private val offset: Float) : androidx.compose.ui.window.PopupPositionProvider {
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        val gap = with(density) { offset.dp.roundToPx() }
        // In right-to-left layouts, the popup's right edge lines up with the anchor's right edge
        // instead.
        val x = if (layoutDirection == LayoutDirection.Ltr) anchorBounds.left else anchorBounds.right - popupContentSize.width
        val below = anchorBounds.bottom + gap
        // Example: gap 8, anchor top 450 and bottom 500, popup height 300, window 700. Since 808 >
        // 700, y = 450 - 8 - 300 = 142.
        val y = if (below + popupContentSize.height <= windowSize.height) below else maxOf(0, anchorBounds.top - gap - popupContentSize.height)
        // Only x is clamped to the window width. y is floored at 0 only in the flipped case.
        return IntOffset(x.coerceIn(0, maxOf(0, windowSize.width - popupContentSize.width)), y)
    }
}
