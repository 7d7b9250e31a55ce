@file:Suppress("UNCHECKED_CAST", "ClassName")

package unnamed

import android.view.View
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp

// Names of ScreenRenderer.java (merged content lambdas: the text field placeholder (1) is built by
// the app; the player's settings sheet, cover and action button, the fitted labels and the chart are
// constructed nowhere and take smallest working forms).

/** The colour roles of the switch colours (Material's switch tokens). */
enum class SwitchToken { PRIMARY, ON_PRIMARY_CONTAINER, SURFACE, ON_SURFACE, SURFACE_CONTAINER_HIGHEST, OUTLINE }

/** The colour scheme lookups of the settings sheet's switch. */
object c20 {
    /** Not consumed (the scheme is read through [p] and [c]). */
    @JvmField val a: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }

    /** The packed colour of [token] in the current Material colour scheme. */
    @JvmStatic
    fun c(token: SwitchToken, composer: Composer): Long = composer.runComposable {
        val scheme = MaterialTheme.colorScheme
        when (token) {
            SwitchToken.PRIMARY -> scheme.primary
            SwitchToken.ON_PRIMARY_CONTAINER -> scheme.onPrimaryContainer
            SwitchToken.SURFACE -> scheme.surface
            SwitchToken.ON_SURFACE -> scheme.onSurface
            SwitchToken.SURFACE_CONTAINER_HIGHEST -> scheme.surfaceContainerHighest
            SwitchToken.OUTLINE -> scheme.outline
        }.value.toLong()
    }

    /** The scheme's surface colour (packed): what disabled switch colours are blended over. */
    @JvmStatic
    fun p(composer: Composer): Long = c(SwitchToken.SURFACE, composer)
}

/** Switch tokens: colour roles and the disabled alphas. */
object uj3 {
    @JvmField val p = SwitchToken.ON_PRIMARY_CONTAINER
    @JvmField val w = SwitchToken.SURFACE_CONTAINER_HIGHEST
    @JvmField val a = SwitchToken.SURFACE
    @JvmField val b = 1.0f
    @JvmField val e = SwitchToken.ON_SURFACE
    @JvmField val f = 0.12f
    @JvmField val c = SwitchToken.ON_SURFACE
    @JvmField val d = 0.38f
    @JvmField val g = SwitchToken.ON_SURFACE
    @JvmField val h = 0.38f
    @JvmField val k = SwitchToken.SURFACE_CONTAINER_HIGHEST
    @JvmField val l = SwitchToken.ON_SURFACE
    @JvmField val i = SwitchToken.SURFACE_CONTAINER_HIGHEST
    @JvmField val j = 0.38f
}

/** The sixteen switch colours (packed), in SwitchColors' order. */
class rj3(
    @JvmField val checkedThumb: Long, @JvmField val checkedTrack: Long, @JvmField val checkedBorder: Long, @JvmField val checkedIcon: Long,
    @JvmField val uncheckedThumb: Long, @JvmField val uncheckedTrack: Long, @JvmField val uncheckedBorder: Long, @JvmField val uncheckedIcon: Long,
    @JvmField val disabledCheckedThumb: Long, @JvmField val disabledCheckedTrack: Long, @JvmField val disabledCheckedBorder: Long, @JvmField val disabledCheckedIcon: Long,
    @JvmField val disabledUncheckedThumb: Long, @JvmField val disabledUncheckedTrack: Long, @JvmField val disabledUncheckedBorder: Long, @JvmField val disabledUncheckedIcon: Long,
) {
    fun colors(): SwitchColors {
        fun c(v: Long) = Color(v.toULong())
        return SwitchColors(
            c(checkedThumb), c(checkedTrack), c(checkedBorder), c(checkedIcon),
            c(uncheckedThumb), c(uncheckedTrack), c(uncheckedBorder), c(uncheckedIcon),
            c(disabledCheckedThumb), c(disabledCheckedTrack), c(disabledCheckedBorder), c(disabledCheckedIcon),
            c(disabledUncheckedThumb), c(disabledUncheckedTrack), c(disabledUncheckedBorder), c(disabledUncheckedIcon),
        )
    }
}

/** Material3 Switch(checked, onCheckedChange, modifier, enabled = !disabled, colors). */
object tj3 {
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: kotlin.jvm.functions.Function1<Any?, Any?>?, modifier: Modifier?, disabled: Boolean, colors: rj3, composer: Composer, changed: Int) {
        composer.runComposable {
            Switch(
                checked = checked,
                onCheckedChange = if (onCheckedChange == null) null else ({ onCheckedChange.invoke(it) }),
                modifier = modifier ?: Modifier,
                enabled = !disabled,
                colors = colors.colors(),
            )
        }
    }
}

/** The measured size of a text (c: width in the high 32 bits, height in the low). */
class MeasuredSize(@JvmField val c: Long)

/** TextMeasurer.measure forms with the $default masks of the Java callers. */
object no3 {
    private fun size(result: TextLayoutResult): MeasuredSize =
        MeasuredSize((result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xffffffffL))

    /** measure(annotated text, style, overflow, softWrap, maxLines, ...): only text and style are given by the callers. */
    @JvmStatic
    fun b(
        measurer: TextMeasurer, text: ye, style: TextStyle, overflow: Int, softWrap: Boolean, maxLines: Int,
        constraints: Long, layoutDirection: Any?, density: Any?, fontFamilyResolver: Any?, mask: Int,
    ): MeasuredSize = size(measurer.measure(AnnotatedString(text.b), style, softWrap = true, maxLines = Int.MAX_VALUE))

    /** measure(text, style, ...): a single unlimited line. */
    @JvmStatic
    fun a(measurer: TextMeasurer, text: String, style: TextStyle, overflow: Int, maxLines: Int, constraints: Long, layoutDirection: Any?, mask: Int): MeasuredSize =
        size(measurer.measure(text, style, overflow = TextOverflow.Clip, softWrap = false, maxLines = 1))
}

/** Constraints readers: h = the max width of a scope's constraints (ns.b). */
object p90 {
    @JvmStatic
    fun h(constraints: Long): Int = constraints.toInt()

    /** Constraints.copy of packed constraints; mask bits 0..3 keep minWidth, maxWidth, minHeight, maxHeight. */
    @JvmStatic
    fun a(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val c = ConstraintsOps.unpack(constraints)
        return ConstraintOps.pack(
            if (mask and 1 != 0) c.minWidth else minWidth,
            if (mask and 2 != 0) c.maxWidth else maxWidth,
            if (mask and 4 != 0) c.minHeight else minHeight,
            if (mask and 8 != 0) c.maxHeight else maxHeight,
        )
    }
}

/** The action button's height (dp). */
object rl2 {
    @JvmField val a = 52f
}

/** AnimatedContent of the action title: [transition] builds the content transform, [content] the title. */
object ld {
    @JvmStatic
    fun b(title: String, modifier: Modifier?, transition: hz0, alignment: Alignment, label: String, contentKey: Any?, content: Any, composer: Composer, changed: Int, mask: Int) {
        composer.runComposable {
            AnimatedContent(
                targetState = title,
                modifier = modifier ?: Modifier,
                transitionSpec = { transition.invoke(this) as ContentTransform },
                contentAlignment = alignment,
                label = label,
            ) { target ->
                (content as (AnimatedContentScope, Any?, Composer, Int) -> Any?)(this, target, currentComposer, 0)
            }
        }
    }
}

/** The action title's content: the title text, centred. */
object a60 {
    @JvmField val d: (AnimatedContentScope, Any?, Composer, Int) -> Any? = { _, title, composer, _ ->
        composer.runComposable { Text(text = title as String, color = Color.White, fontSize = 16.sp) }
    }
}

/** The action title's transition (6): the new title slides up while the old one fades out. */
class y20(private val density: Density, private val kind: Int) : hz0 {
    override fun g(p1: Any?): Any {
        val shift = with(density) { 8f * this.density }.toInt()
        return (slideInVertically(tween(200)) { shift } + fadeIn(tween(200))) togetherWith fadeOut(tween(150)) +
            slideOutVertically(tween(150)) { -shift }
    }

    private operator fun ContentTransform.plus(other: androidx.compose.animation.ExitTransition): ContentTransform =
        ContentTransform(targetContentEnter, initialContentExit + other)
}

/** Graphics layer blocks: 16 the action button's shadow-free layer. */
class ws1(private val kind: Int) : hz0 {
    override fun g(p1: Any?): Any {
        (p1 as GraphicsLayerScope).clip = false
        return Unit
    }
}

/** Press scale of the action button (12): scales the layer by the animated value. */
class aw(private val kind: Int, private val scale: State<*>) : hz0 {
    override fun g(p1: Any?): Any {
        val layer = p1 as GraphicsLayerScope
        val value = (scale.value as Number).toFloat()
        layer.scaleX = value
        layer.scaleY = value
        return Unit
    }
}

/** The settings sheet's window hook (9): nothing beyond the view is kept. */
class ga3(private val kind: Int, private val view: View) : fz0 {
    override fun a(): Any {
        view.isHapticFeedbackEnabled = true
        return Unit
    }
}

/** The player's cover: the image cropped into [modifier], or a plain surface while there is none. */
object pr3 {
    @JvmStatic
    fun a(cover: qa2, modifier: Modifier, dark: Boolean, composer: Composer, changed: Int, mask: Int) {
        composer.runComposable {
            when (val image = cover.image) {
                is Painter -> Image(image, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
                is android.graphics.Bitmap -> Image(image.asImageBitmap(), contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
                else -> Box(modifier.background(Color(Colors.surfaceMuted.toULong())))
            }
        }
    }
}

/** Draws a chart's layers as bars (ScreenRenderer case 0). */
class ChartDrawer(private val visuals: qe0, private val density: Density) : hz0 {
    override fun g(p1: Any?): Any {
        val scope = p1 as DrawScope
        val layers = visuals.layers.filterIsInstance<je0>()
        val values = layers.flatMap { it.series.values }
        val max = values.maxOrNull()?.takeIf { it > 0f } ?: return Unit
        val barWidth = scope.size.width / values.size
        values.forEachIndexed { index, value ->
            val height = scope.size.height * (value / max)
            scope.drawRect(
                color = Color(Colors.accent.toULong()),
                topLeft = androidx.compose.ui.geometry.Offset(index * barWidth, scope.size.height - height),
                size = androidx.compose.ui.geometry.Size(barWidth * 0.8f, height),
            )
        }
        return Unit
    }
}

/** Helpers of ScreenRenderer's cases. */
object ScreenParts {
    /** The chart's visuals: its layers at [heightPx]. */
    @JvmStatic
    fun chart(layers: List<*>, heightPx: Float, composer: Composer): qe0 = qe0(layers, heightPx)

    /** [style] with a line height [extra] sp above its font size. */
    @JvmStatic
    fun withLineHeightPlus(style: TextStyle, extra: Int, unused: Any?, mask: Int): TextStyle =
        if (style.fontSize.isSp) style.copy(lineHeight = (style.fontSize.value + extra).sp) else style
}
