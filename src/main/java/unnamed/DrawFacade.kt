package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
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

    /** A draw cache's size as a packed Size. */
    @JvmStatic
    fun cacheSize(scope: androidx.compose.ui.draw.CacheDrawScope): Long {
        val size = scope.size
        return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** clipPath(path) with the default clip op (intersect). */
    @JvmStatic
    fun clipPath(transform: DrawTransform, path: Path) {
        transform.clipPath(composePathOf(path))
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

    /** shape.createOutline(size, layoutDirection, density) with a packed Size. */
    @JvmStatic
    fun outline(
        shape: androidx.compose.ui.graphics.Shape,
        size: Long,
        layoutDirection: androidx.compose.ui.unit.LayoutDirection,
        density: Density,
    ): androidx.compose.ui.graphics.Outline =
        shape.createOutline(Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())), layoutDirection, density)

    /** The draw centre as a packed Offset. */
    @JvmStatic
    fun center(scope: DrawScope): Long = packFloats(scope.center.x, scope.center.y)

    /** scale(sx, sy, pivot) with a packed pivot Offset. */
    @JvmStatic
    fun scale(transform: DrawTransform, scaleX: Float, scaleY: Float, pivot: Long) {
        transform.scale(scaleX, scaleY, unpackOffset(pivot))
    }

    /**
     * drawRect(color, topLeft, size, alpha, style, blendMode) with packed longs and drawRect's
     * default mask (bit 1 topLeft, 2 size, 3 alpha, 4 style, 5 colorFilter, 6 blendMode).
     */
    @JvmStatic
    fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else unpackOffset(topLeft)
        scope.drawRect(
            Color(color.toULong()),
            origin,
            rectSize(scope, origin, size, mask),
            if (mask and 8 != 0) 1f else alpha,
            if (mask and 16 != 0 || style == null) Fill else style,
            null,
            blendModeOf(blendMode, mask),
        )
    }

    /** The same with a brush. */
    @JvmStatic
    fun drawRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else unpackOffset(topLeft)
        scope.drawRect(
            brush,
            origin,
            rectSize(scope, origin, size, mask),
            if (mask and 8 != 0) 1f else alpha,
            if (mask and 16 != 0 || style == null) Fill else style,
            null,
            blendModeOf(blendMode, mask),
        )
    }

    /** A soft round shade of the given radius at the centre (black 8% fading out; colours chosen). */
    @JvmStatic
    fun radialShade(scope: DrawScope, radius: Float) {
        val brush = Brush.radialGradient(listOf(Color.Black.copy(alpha = 0.08f), Color.Transparent), scope.center, radius)
        scope.drawCircle(brush, radius, scope.center)
    }

    private fun rectSize(scope: DrawScope, origin: Offset, size: Long, mask: Int): Size =
        if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y)
        else Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))

    private val blendModes = listOf(
        BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
        BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
        BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
        BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
        BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity,
    )

    private fun blendModeOf(value: Int, mask: Int): BlendMode =
        if (mask and 64 != 0) DrawScope.DefaultBlendMode else blendModes.getOrElse(value) { DrawScope.DefaultBlendMode }

    private fun packFloats(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    private fun unpackOffset(value: Long): Offset = Offset(Float.fromBits((value ushr 32).toInt()), Float.fromBits(value.toInt()))

    /** rotate(degrees, pivot) with a packed pivot Offset. */
    @JvmStatic
    fun rotate(transform: DrawTransform, degrees: Float, pivot: Long) {
        transform.rotate(degrees, androidx.compose.ui.geometry.Offset(Float.fromBits((pivot ushr 32).toInt()), Float.fromBits(pivot.toInt())))
    }

    /** A graphics layer's size as a packed Size. */
    @JvmStatic
    fun layerSize(layer: androidx.compose.ui.graphics.GraphicsLayerScope): Long {
        val size = layer.size
        return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** Sets a graphics layer's transform origin from a packed TransformOrigin. */
    @JvmStatic
    fun setTransformOrigin(layer: androidx.compose.ui.graphics.GraphicsLayerScope, origin: Long) {
        layer.transformOrigin = androidx.compose.ui.graphics.TransformOrigin(Float.fromBits((origin ushr 32).toInt()), Float.fromBits(origin.toInt()))
    }
}
