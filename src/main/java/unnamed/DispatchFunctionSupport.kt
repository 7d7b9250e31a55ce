package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// What DispatchFunction's kinds read. Kind 0 (sign-in error kind of a throwable, NetworkErrorReport)
// and the semantics kinds 9-16 are used by the app; the draw and saver kinds are library lambdas
// constructed nowhere. DispatchFunction.kt imports these under its names.

/** kinds 0, 1, 4: text and canvas helpers. */
object DfStrings {
    fun concat(first: String, second: String): String = first + second

    fun contains(text: String, ch: Char): Boolean = text.indexOf(ch) >= 0

    fun take(count: Int, text: String): String = text.take(count)

    fun toThrowable(value: Any?): Throwable = value as Throwable

    /** Restores the canvas saved before the rotation and the draw size. */
    fun restoreCanvas(context: DrawContext, size: Long) = DrawFacade.restore(context, size)
}

object DfNumbers {
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

/** dp in pixels of the draw scope's density. */
fun DrawScope.dpToPx(dp: Float): Float = dp * density

/** The centre of the draw area, packed. */
fun DrawScope.center(): Long = center.packedValue

/** The draw size, packed. */
fun DrawContext.size(): Long = size.packedValue

/** rotate(degrees, pivot) with a packed pivot. */
fun DrawTransform.rotate(degrees: Float, pivot: Long) = rotate(degrees, offsetOfPacked(pivot))

/** drawCircle(color, radius, center, style); mask bit 2 centres it, bit 1 takes half the smaller side as radius. */
fun DrawScope.Companion.drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) {
    val r = if (mask and 2 != 0) scope.size.minDimension / 2f else radius
    val c = if (mask and 4 != 0) scope.center else offsetOfPacked(center)
    scope.drawCircle(colorOfPacked(color), r, c, style = style ?: Fill)
}

fun DrawScope.Companion.drawCircleBrush(scope: DrawScope, brush: Brush, radius: Float, center: Long, alpha: Float, style: DrawStyle?, mask: Int) {
    val r = if (mask and 2 != 0) scope.size.minDimension / 2f else radius
    val c = if (mask and 4 != 0) scope.center else offsetOfPacked(center)
    scope.drawCircle(brush, r, c, if (mask and 8 != 0) 1f else alpha, style ?: Fill)
}

/** A sweep gradient around a packed centre (Offset.Unspecified: the draw area's centre). */
fun DfSweepGradient(center: Long, colors: List<Color2>, stops: List<Float>): Brush = Brush.sweepGradient(
    *stops.indices.map { stops[it] to colorOfPacked(colors[it].value) }.toTypedArray(),
    center = Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())),
)

object DfColorParser {
    /** A packed colour of an RRGGBB text. */
    fun parseHex(hex: String): Long = ColorUtils.fromArgb(0xFF000000L or hex.toLong(16))
}

/** kind 3: a cached draw of a gradient shade (CacheDrawScope form). */
class DfDrawParams(@JvmField val size: Long) {
    fun size(): Long = size
}

interface DfCacheScope {
    val params: DfDrawParams

    fun density(): Float

    fun onDraw(block: DfDrawBlock): Any?
}

class DfGradientDrawer(@JvmField val brush: Brush, @JvmField val offset: Float, @JvmField val kind: Int)

class DfDrawBlock(@JvmField val kind: Int, @JvmField val drawer: DfGradientDrawer)

/** kind 6 */
class DfAbsent(@JvmField val kind: Int)

/** kind 13: a semantics property set on the receiver. */
fun SemanticsPropertyReceiver.setProperty(key: SemanticsPropertyKey<Any?>, value: Any?) = set(key, value)

object DfDialogKeys {
    @JvmField val CONTENT_COLOR = SemanticsPropertyKey<Any?>("ContentColor")
}

object DfContentColor {
    @JvmField val DEFAULT = Any()
}

/** kinds 15, 17: a short fade in and out. */
object DfTransitions {
    fun enterWith(spec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = fadeIn(spec)

    fun exitWith(spec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = fadeOut(spec)
}

object DfAnimationSpecs {
    fun tween(duration: Int, mask: Int, easing: Easing): FiniteAnimationSpec<Float> = androidx.compose.animation.core.tween(duration, easing = easing)
}

object DfEasingPresets {
    @JvmField val ENTER: Easing = CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f)
    @JvmField val EXIT: Easing = CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f)
}

object DfComposeLayout {
    fun combine(enter: EnterTransition, exit: ExitTransition) = enter togetherWith exit
}

/** kinds 18-28, else: saver restores (smallest value holders). */
class DfMapWrapper(@JvmField val map: Map<*, *>)

class DfSaver(@JvmField val restore: (Any) -> Any?)

object DfObjectTypes {
    @JvmField val shapeStyleSaver = DfSaver { it }
    @JvmField val listSaver = DfSaver { it }
    @JvmField val textUnitSaver = DfSaver { it }
    @JvmField val floatPairSaver = DfSaver { it }
}

class DfTextUnit(@JvmField val value: Long)

class DfFloatPairValue(@JvmField val value: Long)

class DfAnnotatedText(@JvmField val spans: List<*>?, @JvmField val text: String)

class DfIntValue(@JvmField val value: Int)

class DfFloatValue(@JvmField val value: Float)

class DfLongValue(@JvmField val value: Long)

class DfFloatPairWrapper(@JvmField val first: Float, @JvmField val second: Float)

class DfTextIndent(@JvmField val firstLine: Long, @JvmField val restLine: Long)

class DfColorStops(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blur: Float)

object DfTextRange {
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

/** kind 20: four link styles restored together (style, focused, hovered, pressed). */
class DfLinkStyles(@JvmField val style: StrokeStyle?, @JvmField val focused: StrokeStyle?, @JvmField val hovered: StrokeStyle?, @JvmField val pressed: StrokeStyle?)
