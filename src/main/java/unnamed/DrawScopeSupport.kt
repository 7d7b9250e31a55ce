package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

// DrawScope calls in the form the Kotlin merged lambdas write them (packed Offset/Size/Color longs,
// static DrawingScope.drawX(scope, ..., mask) with the $default masks of DrawScope's own functions).

/** The packed Offset (x high 32 bits, y low). */
fun offsetOfPacked(packed: Long): Offset = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** The packed Size (width high 32 bits, height low). */
fun sizeOfPacked(packed: Long): Size = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** A packed Compose colour as a Color. */
fun colorOfPacked(packed: Long): Color = Color(packed.toULong())

fun DrawScope.size(): Long = size.packedValue

fun DrawScope.density(): Float = density

fun DrawScope.fontScale(): Float = fontScale

fun DrawScope.drawContext(): DrawContext = drawContext

fun DrawContext.canvas(): Canvas = canvas

/** The Compose path drawn for [path] (a Path or a PathRef). */
fun composePathOf(path: Any): Path = if (path is PathRef) path.androidPath.asComposePath() else path as Path

/** An oval filling the rounded rectangle of [topLeft] and [size] (corner radii half the size). */
fun DrawScope.drawRoundRect(color: Long, topLeft: Long, size: Long, style: DrawStyle) {
    drawOval(colorOfPacked(color), offsetOfPacked(topLeft), sizeOfPacked(size), style = style)
}

/** drawRect(brush, topLeft, size, alpha, style); mask bits 1-4 leave topLeft, size, alpha, style at their defaults. */
fun DrawScope.Companion.drawBrushRect(
    scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int,
) {
    val origin = if (mask and 2 != 0) Offset.Zero else offsetOfPacked(topLeft)
    val extent = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else sizeOfPacked(size)
    scope.drawRect(brush, origin, extent, if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0 || style == null) Fill else style)
}

/** drawRect(color, topLeft, size, alpha, style); mask bits 1-4 as [drawBrushRect]. */
fun DrawScope.Companion.drawColorRect(
    scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int,
) {
    val origin = if (mask and 2 != 0) Offset.Zero else offsetOfPacked(topLeft)
    val extent = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else sizeOfPacked(size)
    scope.drawRect(colorOfPacked(color), origin, extent, if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0 || style == null) Fill else style)
}

/** drawPath(path, color, alpha, style); mask bit 2 leaves alpha at 1, bit 3 fills. */
fun DrawScope.Companion.drawPath(scope: DrawScope, path: Any, color: Long, alpha: Float, style: DrawStyle?, mask: Int) {
    scope.drawPath(composePathOf(path), colorOfPacked(color), if (mask and 4 != 0) 1f else alpha, if (mask and 8 != 0 || style == null) Fill else style)
}

/** Stroke as the merged lambdas construct it (see names.tsv StrokeStyle). */
typealias StrokeStyle = Stroke

/** Stroke(width, miter, cap, join) with int cap/join; mask bits 1-3 leave miter, cap, join at their defaults. */
fun StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke = Stroke(
    width = width,
    miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
    cap = if (mask and 4 != 0) Stroke.DefaultCap else when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
    join = if (mask and 8 != 0) Stroke.DefaultJoin else when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
)
