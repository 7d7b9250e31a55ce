package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Java-callable forms of DrawScope calls whose JVM names are mangled (packed colour and size longs). */
object DrawFacade {
    /** drawPath(path, color, alpha, style); a null style fills. */
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle?) {
        scope.drawPath(path, Color(color.toULong()), alpha, style ?: Fill)
    }

    /** The draw size as a packed Size. */
    @JvmStatic
    fun size(context: DrawContext): Long {
        val size = context.size
        return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** clipPath(path) with the default clip op (intersect). */
    @JvmStatic
    fun clipPath(transform: DrawTransform, path: Path) {
        transform.clipPath(path)
    }

    /** Restores the canvas and puts back the packed size saved before the changes. */
    @JvmStatic
    fun restore(context: DrawContext, size: Long) {
        context.canvas.restore()
        context.size = Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
    }

    /** dp in pixels of this density. */
    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

    /** A stroke of the given width with Compose's default miter, cap and join. */
    @JvmStatic
    fun stroke(width: Float): DrawStyle = Stroke(width = width)
}
