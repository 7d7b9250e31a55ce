package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The prompt banner's measure policy: the action box (when there is one) above the content box,
 * full width. When a new message changes the banner's height, the height animates from the old one
 * on [scope]; the first layout takes its height at once.
 */
class VoiceStateEffect(
    private val onActionClick: Any?,
    private val state: PromptStateHolder,
    private val scope: CoroutineScope,
    private val message: PermissionHolder,
) : Alignment2 {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minHeight = 0)
        val placeables = measurables.map { it.measure(loose) }
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth
        else placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val target = placeables.sumOf { it.height }
        val pending = state.laidOut && message.target != target
        if (message.target != target) {
            message.target = target
            if (!state.laidOut) {
                state.laidOut = true
                scope.launch { state.height.snapTo(target.toFloat()) }
            } else {
                scope.launch { state.height.animateTo(target.toFloat()) }
            }
        }
        val shown = if (pending || state.height.isRunning) state.height.value.roundToInt() else target
        val height = shown.coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(width, height) {
            var y = 0
            placeables.forEach {
                it.placeRelative(0, y)
                y += it.height
            }
        }
    }
}
