package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp

/**
 * Java-callable forms of the layer and draw calls of the merged draw lambdas (AnimationAction,
 * Spring, ActionLambda2), whose Compose names are mangled (packed colour, offset and size longs).
 */
object MergedDraw {
    /** GraphicsLayerScope.compositingStrategy from its int: 0 Auto, 1 Offscreen, 2 ModulateAlpha. */
    @JvmStatic
    fun setCompositingStrategy(layer: GraphicsLayerScope, strategy: Int) {
        layer.compositingStrategy = when (strategy) {
            1 -> CompositingStrategy.Offscreen
            2 -> CompositingStrategy.ModulateAlpha
            else -> CompositingStrategy.Auto
        }
    }

    /** The values of a new identity 4x4 matrix. */
    @JvmStatic
    fun identityMatrix(): FloatArray = Matrix().values

    /** Scales the 4x4 matrix values in place by x and y. */
    @JvmStatic
    fun scaleMatrix(values: FloatArray, x: Float, y: Float) {
        Matrix(values).scale(x, y)
    }

    /** Sets the draw size from a packed Size. */
    @JvmStatic
    fun setSize(context: DrawContext, size: Long) {
        context.size = sizeOfPacked(size)
    }

    /**
     * drawRoundRect(color, topLeft, size, cornerRadius, style, alpha) with packed longs; mask bits as
     * Kotlin's default mask: 2 topLeft, 4 size, 8 cornerRadius, 16 style, 32 alpha.
     */
    @JvmStatic
    fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, alpha: Float, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else offsetOfPacked(topLeft)
        val extent = if (mask and 4 != 0) androidx.compose.ui.geometry.Size(scope.size.width - origin.x, scope.size.height - origin.y) else sizeOfPacked(size)
        val corner = if (mask and 8 != 0) CornerRadius.Zero else CornerRadius(Float.fromBits((cornerRadius ushr 32).toInt()), Float.fromBits(cornerRadius.toInt()))
        scope.drawRoundRect(
            colorOfPacked(color),
            origin,
            extent,
            corner,
            if (mask and 16 != 0 || style == null) Fill else style,
            if (mask and 32 != 0) 1f else alpha,
        )
    }

    /**
     * Brush.radialGradient of (position, colour) stops around a packed centre; mask bits 2, 4, 8 leave
     * centre (the draw area's centre), radius (infinite) and tile mode (clamp) at their defaults.
     */
    @JvmStatic
    fun radialGradient(stops: Array<ColorStop>, center: Long, radius: Float, mask: Int): Brush = Brush.radialGradient(
        *stops.map { it.position to colorOfPacked(it.packedColor) }.toTypedArray(),
        center = if (mask and 2 != 0) Offset.Unspecified else offsetOfPacked(center),
        radius = if (mask and 4 != 0) Float.POSITIVE_INFINITY else radius,
        tileMode = TileMode.Clamp,
    )

    /** dp rounded to whole pixels of this density. */
    @JvmStatic
    fun roundToPx(density: androidx.compose.ui.unit.Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }

    /** The packed value of a boxed IntOffset. */
    @JvmStatic
    fun packedIntOffset(value: Any?): Long = (value as androidx.compose.ui.unit.IntOffset).packedValue

    /** placeWithLayer / placeRelativeWithLayer at (x, y) with the default layer block. */
    @JvmStatic
    fun placeWithLayer(scope: androidx.compose.ui.layout.Placeable.PlacementScope, placeable: androidx.compose.ui.layout.Placeable, x: Int, y: Int, relative: Boolean) {
        with(scope) {
            if (relative) placeable.placeRelativeWithLayer(x, y) else placeable.placeWithLayer(x, y)
        }
    }

    /** Path.fillType from its int: 0 NonZero, 1 EvenOdd. */
    @JvmStatic
    fun setFillType(path: androidx.compose.ui.graphics.Path, type: Int) {
        path.fillType = if (type == 1) androidx.compose.ui.graphics.PathFillType.EvenOdd else androidx.compose.ui.graphics.PathFillType.NonZero
    }

    /** Path.addRect(rect) (clockwise). */
    @JvmStatic
    fun addRect(path: androidx.compose.ui.graphics.Path, rect: androidx.compose.ui.geometry.Rect) {
        path.addRect(rect)
    }

    /** The Rect at a packed offset with a packed size. */
    @JvmStatic
    fun rectOf(offset: Long, size: Long): androidx.compose.ui.geometry.Rect =
        androidx.compose.ui.geometry.Rect(offsetOfPacked(offset), sizeOfPacked(size))

    /** drawImage(image) at the origin, with an optional colour filter. */
    @JvmStatic
    fun drawImage(scope: DrawScope, image: androidx.compose.ui.graphics.ImageBitmap, colorFilter: androidx.compose.ui.graphics.ColorFilter?) {
        scope.drawImage(image, colorFilter = colorFilter)
    }

    /** drawCircle(color, radius, center, style); mask bit 4 centres it in the draw area. */
    @JvmStatic
    fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) {
        scope.drawCircle(colorOfPacked(color), radius, if (mask and 4 != 0) scope.center else offsetOfPacked(center), style = style ?: Fill)
    }

    /** A packed Offset with one axis replaced: axisMask 1 replaces x, 2 replaces y. */
    @JvmStatic
    fun offsetCopy(packed: Long, value: Float, axisMask: Int): Long {
        val o = offsetOfPacked(packed)
        val r = if (axisMask and 1 != 0) o.copy(x = value) else o.copy(y = value)
        return r.packedValue
    }

    /** A packed Offset times a factor. */
    @JvmStatic
    fun offsetTimes(factor: Float, packed: Long): Long = (offsetOfPacked(packed) * factor).packedValue

    /** Brush.radialGradient of (position, boxed colour) pairs, as radialGradient above. */
    @JvmStatic
    fun radialGradient(stops: Array<Pair<*, *>>, center: Long, radius: Float, mask: Int): Brush =
        radialGradient(stops.map { ColorStop(it.first as Float, (it.second as Color2).value) }.toTypedArray(), center, radius, mask)

    /** drawCircle(brush, radius, packed center). */
    @JvmStatic
    fun drawCircle(scope: DrawScope, brush: Brush, radius: Float, center: Long) {
        scope.drawCircle(brush, radius, offsetOfPacked(center))
    }

    /** A layer's uniform scale (scaleX and scaleY). */
    @JvmStatic
    fun setScale(layer: GraphicsLayerScope, scale: Float) {
        layer.scaleX = scale
        layer.scaleY = scale
    }
}
