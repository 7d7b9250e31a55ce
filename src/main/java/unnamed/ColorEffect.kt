package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

/**
 * The input bar's inset layout: the bar keeps clear of the window's bottom inset (the one
 * LocalPromptSpacing provides, else the navigation bars'): it is measured in the height left and
 * the layout grows by the inset below it.
 */
class ColorEffect(
    private val navigationInsets: WindowInsets,
    @Suppress("UNUSED_PARAMETER") density: Float,
    private val bottomInsets: WindowInsets?,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val bottom = (bottomInsets ?: navigationInsets).getBottom(scope)
        val placeable = measurable.measure(constraints.offset(vertical = -bottom))
        val height = (placeable.height + bottom).coerceIn(constraints.minHeight, constraints.maxHeight)
        return scope.layout(placeable.width, height) {
            placeable.place(0, 0)
        }
    }
}
