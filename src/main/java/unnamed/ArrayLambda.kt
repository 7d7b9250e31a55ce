package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Draw blocks over an array of values, by kind. 27: the content, then a vertical gradient of the ColorStop array over it. */
class ArrayLambda(private val kind: Int, private val data: Array<*>) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (kind) {
            27 -> {
                val draw = scope as ContentDrawScope
                draw.drawContent()
                val stops = data.map { (it as ColorStop).position to it.color }.toTypedArray()
                draw.drawRect(Brush.verticalGradient(*stops))
            }
            else -> throw IllegalStateException("ArrayLambda kind $kind")
        }
    }
}
