package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * Offsets of the prompt banner's boxes while its animatable runs 0 -> 1: both rise into place from
 * 16 dp lower (kind 0 the action box, 1 the content box; the distance is chosen).
 */
class IndicatorEffect(private val anim: Animatable<Float, AnimationVector1D>, private val kind: Int) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        val shift = with(density) { 16.dp.toPx() }
        return IntOffset(0, ((1f - anim.value) * shift).roundToInt())
    }
}
