package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draw blocks over captured state, by kind. 15: the play/pause glyph of the reference player: a triangle at progress 0
 * turning into two pause bars at 1 (progress = data, a State<Float>).
 */
class BlockFunction(private val kind: Int, private val data: Any?) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (kind) {
            15 -> {
                val draw = scope as DrawScope
                val progress = ((data as State<*>).value as Number).toFloat().coerceIn(0f, 1f)
                val w = draw.size.width
                val h = draw.size.height
                val color = ComposeBridge.color(Colors.white)
                // Left half: from the triangle's left part to the left bar.
                val left = Path().apply {
                    moveTo(lerp(w * 0.15f, w * 0.1f, progress), 0f)
                    lineTo(lerp(w * 0.55f, w * 0.4f, progress), lerp(h * 0.25f, 0f, progress))
                    lineTo(lerp(w * 0.55f, w * 0.4f, progress), lerp(h * 0.75f, h, progress))
                    lineTo(lerp(w * 0.15f, w * 0.1f, progress), h)
                    close()
                }
                val right = Path().apply {
                    moveTo(lerp(w * 0.55f, w * 0.6f, progress), lerp(h * 0.25f, 0f, progress))
                    lineTo(lerp(w * 0.95f, w * 0.9f, progress), lerp(h * 0.5f, 0f, progress))
                    lineTo(lerp(w * 0.95f, w * 0.9f, progress), lerp(h * 0.5f, h, progress))
                    lineTo(lerp(w * 0.55f, w * 0.6f, progress), lerp(h * 0.75f, h, progress))
                    close()
                }
                draw.drawPath(left, color)
                draw.drawPath(right, color)
            }
            else -> throw IllegalStateException("BlockFunction kind $kind")
        }
    }

    private fun lerp(a: Float, b: Float, t: Float): Float = a + (b - a) * t
}
