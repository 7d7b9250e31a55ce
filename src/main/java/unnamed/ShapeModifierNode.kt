package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints

/**
 * The node a ShapeClipElement makes: the style, the two counts, the style resolved for the layout
 * direction, and a cached size (-1 until measured) that a change marks dirty.
 */
class ShapeModifierNode : Modifier.Node(), LayoutModifierNode {
    @JvmField var shape: TextStyleSpec? = null
    @JvmField var radiusX = 0
    @JvmField var radiusY = 0
    @JvmField var resolvedShape: TextStyle? = null
    @JvmField var cachedWidth = -1
    @JvmField var cachedHeight = -1
    @JvmField var dirty = false

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
