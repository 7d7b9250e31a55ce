package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.StrokeCap

/**
 * Java-callable DrawScope draw calls under their obfuscated names, with Kotlin's default-argument
 * masks and packed longs (colour, Offset, Size, CornerRadius). The receiver is the real DrawScope:
 * Java code declares it DrawScope (never `um0 x`, which no draw scope is).
 */
object um0 {
    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    private fun size(packed: Long) = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    /** drawRoundRect(color, topLeft, size, cornerRadius, style, alpha); mask bits 1 topLeft, 2 size, 3 cornerRadius, 4 style, 5 alpha. */
    @JvmStatic
    fun V(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, alpha: Float, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else offset(topLeft)
        val extent = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else size(size)
        val radius = if (mask and 8 != 0) CornerRadius.Zero else CornerRadius(Float.fromBits((cornerRadius ushr 32).toInt()), Float.fromBits(cornerRadius.toInt()))
        scope.drawRoundRect(
            Color(color.toULong()), origin, extent, radius,
            if (mask and 16 != 0 || style == null) Fill else style,
            if (mask and 32 != 0) 1.0f else alpha,
        )
    }

    /** drawPath(path, brush, alpha, style); mask bits 2 alpha, 3 style. */
    @JvmStatic
    fun w(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) {
        scope.drawPath(composePathOf(path), brush, if (mask and 4 != 0) 1.0f else alpha, if (mask and 8 != 0 || style == null) Fill else style)
    }

    /** drawPath(path, color, alpha, style); mask bits 2 alpha, 3 style. */
    @JvmStatic
    fun v0(scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        scope.drawPath(composePathOf(path), Color(color.toULong()), if (mask and 4 != 0) 1.0f else alpha, if (mask and 8 != 0 || style == null) Fill else style)
    }

    /** drawRect(brush, topLeft, size, alpha, style); mask bits 1 topLeft, 2 size, 3 alpha, 4 style. */
    @JvmStatic
    fun i(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else offset(topLeft)
        val extent = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else size(size)
        scope.drawRect(brush, origin, extent, if (mask and 8 != 0) 1.0f else alpha, if (mask and 16 != 0 || style == null) Fill else style)
    }

    /** drawLine(color, start, end, strokeWidth, cap); mask bit 4 cap (0 butt, 1 round, 2 square); the rest default. */
    @JvmStatic
    fun Z(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {
        val strokeCap = if (mask and 16 != 0) Stroke.DefaultCap else when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }
        scope.drawLine(Color(color.toULong()), offset(start), offset(end), strokeWidth, strokeCap)
    }
}
