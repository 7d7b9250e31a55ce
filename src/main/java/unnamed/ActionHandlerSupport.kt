package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.CompositingStrategy
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.dp

/** A DrawScope as ActionHandler kind 6 draws with: toPx(dp), getSize() packed (width bits high, height bits low). */
class PaintScope(@JvmField val scope: DrawScope) {
    fun toPx(dp: Int): Float = with(scope) { dp.dp.toPx() }

    fun toPx(dp: Float): Float = with(scope) { dp.dp.toPx() }

    fun getSize(): Long = pack(scope.size.width, scope.size.height)

    /** dp to px (SeriesMapper's stroke widths). */
    fun dpToPx(dp: Float): Float = with(scope) { dp.dp.toPx() }

    companion object {
        @JvmStatic
        fun of(scope: Any?): PaintScope = scope as? PaintScope ?: PaintScope(scope as DrawScope)

        private fun pack(x: Float, y: Float): Long =
            (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)

        private fun first(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

        private fun second(packed: Long): Float = java.lang.Float.intBitsToFloat(packed.toInt())

        /** drawRect(brush, topLeft, size); alpha/style/blend are the defaulted ones (mask). */
        @JvmStatic
        fun drawBrushRect(paint: PaintScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: Any?, blendMode: Int, mask: Int) {
            paint.scope.drawRect(brush, Offset(first(topLeft), second(topLeft)), Size(first(size), second(size)))
        }

        /**
         * drawPath(path, color) filled, or stroked when [style] is a ShapeStyle2 (its width); alpha is the
         * defaulted one (mask). A PathRef is drawn through its android path.
         */
        @JvmStatic
        fun drawPathDefault(paint: PaintScope, path: androidx.compose.ui.graphics.Path, color: Long, alpha: Float, style: Any?, mask: Int) {
            val drawn = if (path is PathRef) path.androidPath.asComposePath() else path
            val drawStyle = if (style is ShapeStyle2) androidx.compose.ui.graphics.drawscope.Stroke(style.width) else androidx.compose.ui.graphics.drawscope.Fill
            paint.scope.drawPath(drawn, ComposeBridge.color(color), style = drawStyle)
        }

        /** drawRect(color, topLeft, size); alpha/style are the defaulted ones (mask). */
        @JvmStatic
        fun drawColorRect(paint: PaintScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
            paint.scope.drawRect(ComposeBridge.color(color), Offset(first(topLeft), second(topLeft)), Size(first(size), second(size)))
        }
    }
}

/** GraphicsLayer setters whose JVM names are mangled: compositing strategy 1 = Offscreen, 2 = ModulateAlpha, else Auto. */
object LayerOps {
    @JvmStatic
    fun setCompositingStrategy(layer: GraphicsLayer, strategy: Int) {
        layer.compositingStrategy = when (strategy) {
            1 -> CompositingStrategy.Offscreen
            2 -> CompositingStrategy.ModulateAlpha
            else -> CompositingStrategy.Auto
        }
    }
}

/** A value key used where no key was given: the identity function. */
object ValueKeys {
    @JvmField
    val DEFAULT: ValueKey = object : ValueKey {
        override fun invoke(p1: Any?): Any? = p1
    }
}

/** The button event a sheet hands to ActionHandler kind 0 (nothing read). */
interface SheetEvent

/** The shortcut ActionHandler kind 10 is handed (nothing read). */
interface AppSettingsShortcut

/** The text value ActionHandler kind 16 is handed (nothing read). */
interface AndroidTextStyle2

/** A level holder whose value ActionHandler kind 12 reads. */
class FatalLevel(@JvmField val value: Any?)

/** Layout info ActionHandler's second constructor takes (unused). */
open class ListLayoutInfo {
    /** This layout moved by delta px without a remeasure, or null when it cannot be (the caller then remeasures). */
    open fun shiftedBy(delta: Int, updateAnimations: Boolean): ListLayoutInfo? = null
}

/** A transition segment (ActionHandler kind 20): its initial and target states. */
interface StateSegment {
    fun initialState(): Any?
    fun targetState(): Any?
}

/** A content state of ActionHandler kinds 20 and 21 (HIDDEN, SHOWN, ENTERING, LEAVING by ordinal). */
enum class ImageState { HIDDEN, SHOWN, ENTERING, LEAVING }

/** The key ActionHandler kind 20 reads from PlaybackRules (class initialisation only). */
class PlaybackKey

/** The move between two content states (resolve) and a state's label (describe); kinds 20 and 21. */
object PlaybackRules {
    @JvmField
    val KEY = PlaybackKey()

    @JvmStatic
    fun resolve(state: ImageState?, target: ImageState?): ImageState = target ?: state ?: ImageState.HIDDEN

    @JvmStatic
    fun describe(state: ImageState?): String = state?.name ?: ""
}

/** The layout spec ActionHandler kind 20 returns: alignment, arrangement, an offset bias and an extra value. */
class LayoutScope3(
    @JvmField val alignment: androidx.compose.ui.Alignment,
    @JvmField val arrangement: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical,
    @JvmField val bias: Float,
    @JvmField val extra: Any?,
)
