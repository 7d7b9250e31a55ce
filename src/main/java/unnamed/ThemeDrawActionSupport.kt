@file:Suppress("ClassName")

package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import kotlin.math.abs

// ThemeDrawAction's obfuscated names: the snapping fling's steps (kinds 0 and 1) and the notebook
// wash's gradient (the drawing kind).

object g93 {
    /** value held within target (0 when target is 0). */
    @JvmStatic
    fun d(value: Float, target: Float): Float = when {
        target == 0f -> 0f
        target > 0f -> value.coerceAtMost(target)
        else -> value.coerceAtLeast(target)
    }

    /** Scrolls by delta, hands the consumed part to onStep, and stops the animation when more than 0.5 was left over. */
    @JvmStatic
    fun c(scope: AnimationScope<Float, AnimationVector1D>, scrollScope: ScrollScope, onStep: (Float) -> Any?, delta: Float) {
        val consumed = scrollScope.scrollBy(delta)
        onStep(consumed)
        if (abs(delta - consumed) > 0.5f) scope.cancelAnimation()
    }
}

/** A linear gradient of colours (s10 boxes) from start to end (packed Offsets; an infinite coordinate is the draw size's). */
class ik1(private val colors: List<s10>, private val stops: List<Float>?, private val start: Long, private val end: Long) : ShaderBrush() {
    override fun createShader(size: Size): Shader {
        fun resolve(packed: Long): Offset {
            val x = Float.fromBits((packed ushr 32).toInt())
            val y = Float.fromBits(packed.toInt())
            return Offset(if (x.isInfinite()) size.width else x, if (y.isInfinite()) size.height else y)
        }
        return LinearGradientShader(resolve(start), resolve(end), colors.map { Color(it.value.toULong()) }, stops)
    }
}
