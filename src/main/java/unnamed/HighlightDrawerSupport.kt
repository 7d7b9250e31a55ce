package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Density

/** Text drawing for the Java draw lambdas: Q = drawText(layout, topLeft) in the layout's own colours; spPx = a packed sp size in px. */
object m44 {
    @JvmStatic
    fun Q(scope: DrawScope, layout: TextLayoutResult, topLeft: Long, @Suppress("UNUSED_PARAMETER") mask: Int) {
        scope.drawText(layout, topLeft = Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt())))
    }

    @JvmStatic
    fun spPx(density: Density, packed: Long): Float = with(density) { ComposeBridge.textUnit(packed).toPx() }
}

/** The two laid-out texts of a card, each with its top, and their font size in sp. */
class CardLayouts(
    @JvmField val first: TextLayoutResult,
    @JvmField val firstTop: Float,
    @JvmField val second: TextLayoutResult,
    @JvmField val secondTop: Float,
    @JvmField val textSize: IntBox,
)

/** A text and the ranges (first..last, inclusive) marked in it. */
class TextState(@JvmField val text: String, @JvmField val ranges: ArrayList<IntRange>)
