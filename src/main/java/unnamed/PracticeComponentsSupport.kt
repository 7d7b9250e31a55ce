package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.animation.core.VisibilityThreshold
import java.time.LocalDate

/**
 * Text as the practice card calls it with an explicit composer: text, modifier, colour, onTextLayout and
 * style are used; the other arguments are the defaulted ones (mask).
 */
object TextKit {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun textBlock(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        composer.runComposable {
            Text(
                text = text,
                modifier = modifier ?: Modifier,
                color = ComposeBridge.colorOrUnspecified(color),
                onTextLayout = { result -> (onTextLayout as Function1<Any?, Any?>?)?.invoke(result) },
                style = style ?: LocalTextStyle.current,
            )
        }
    }
}

/** ColorDefaults.DEFAULT_COLOR: the centre line height alignment ratio. */
object ColorDefaults {
    @JvmField
    val DEFAULT_COLOR = 0.5f
}

/** Which way a wrap-content modifier lets the content take its own size. */
enum class WrapDirection { Vertical, Horizontal, Both }

/** The alignment a wrap-content modifier places its content with (kind 2: vertical). */
class AlignmentCallback(@JvmField val kind: Int, @JvmField val alignment: Any?)

/** wrapContentHeight / wrapContentWidth / wrapContentSize(alignment, unbounded). */
class WrapContentModifier(direction: WrapDirection, unbounded: Boolean, callback: AlignmentCallback?, alignment: Any?) : DelegatingModifier(
    when (direction) {
        WrapDirection.Vertical -> Modifier.wrapContentHeight(alignment as Alignment.Vertical, unbounded)
        WrapDirection.Horizontal -> Modifier.wrapContentWidth(alignment as Alignment.Horizontal, unbounded)
        WrapDirection.Both -> Modifier.wrapContentSize(alignment as Alignment, unbounded)
    },
)

/** Soft shadows of the practice card: a shadow of [blur] dp elevation at [alpha]; with only the shape given, a clip. */
object ModifierFactory {
    @JvmStatic
    fun withShadow(modifier: Modifier, shape: Shape, alpha: Float, offsetY: Float, blur: Float, color: Long, spread: Float, mask: Int): Modifier {
        if (mask and 8 != 0) return modifier.clip(shape)
        val shade = (if (color != 0L) ComposeBridge.color(color) else Color.Black).copy(alpha = alpha)
        return modifier.shadow(elevation = blur.dp, shape = shape, clip = false, ambientColor = shade, spotColor = shade)
    }
}

/**
 * The date badge of the practice card: a rounded card whose top band (highlight colour) shows the month
 * and whose body shows the day of [date]; [selected], when set, is the practised count shown under it.
 */
class CalendarDrawer(
    @JvmField val highlight: Long,
    @JvmField val selected: Int?,
    @JvmField val config: GestureConfig,
    @JvmField val date: LocalDate?,
    @JvmField val kind: Int,
) : ValueKey {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawScope
        with(scope) {
            val w = size.width
            val h = size.height
            val corner = CornerRadius(8.dp.toPx())
            val band = h * 0.32f
            drawRoundRect(Color.White, cornerRadius = corner)
            drawRoundRect(ComposeBridge.color(highlight), size = Size(w, band + corner.x), cornerRadius = corner)
            drawRect(Color.White, topLeft = Offset(0f, band), size = Size(w, corner.x))
            drawRoundRect(ComposeBridge.color(highlight).copy(alpha = 0.4f), cornerRadius = corner, style = Stroke(1.dp.toPx()))
            val day = date ?: LocalDate.now()
            val month = config.measurer.measure("${day.monthValue}月", TextStyle(color = Color.White, fontSize = 10.sp))
            drawText(month, topLeft = Offset((w - month.size.width) / 2f, (band - month.size.height) / 2f))
            val dayText = config.measurer.measure(
                day.dayOfMonth.toString(),
                TextStyle(color = ComposeBridge.color(highlight), fontSize = 20.sp, fontWeight = FontWeight.Bold),
            )
            drawText(dayText, topLeft = Offset((w - dayText.size.width) / 2f, band + (h - band - dayText.size.height) / 2f))
        }
        return Unit
    }
}

/** Draws a soft highlight behind each emphasised range of [phrase], from the text layout kept in [layout]. */
class WordItemScope(
    @JvmField val density: Density?,
    @JvmField val phrase: ParsedText,
    @JvmField val layout: MutableState<*>,
    @JvmField val kind: Int,
) : ValueKey {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawScope
        val result = layout.value as? TextLayoutResult ?: return Unit
        val textLength = result.layoutInput.text.length
        for (range in phrase.ranges) {
            val start = range.first.coerceIn(0, textLength)
            val end = (range.last + 1).coerceIn(start, textLength)
            if (end <= start) continue
            scope.drawPath(result.getPathForRange(start, end), ComposeBridge.color(Theme.ACCENT).copy(alpha = 0.15f))
        }
        return Unit
    }
}

/** Keeps the latest text layout in [state] (onTextLayout). */
class StateHandler(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : ValueKey {
    override fun invoke(p1: Any?): Any? {
        state.value = p1
        return Unit
    }
}

/** The practice dialog's continue: runs [onContinue] once, marking [clicked] so the button disables. */
class ContinueAction(@JvmField val onContinue: Function0<*>, @JvmField val clicked: MutableState<Boolean>, @JvmField val kind: Int) : ClickCallback {
    override fun invoke(): Any? {
        if (!clicked.value) {
            clicked.value = true
            onContinue.invoke()
        }
        return Unit
    }
}

/** The result of EmphasisParser.parseEmphasis: the text without markers and the inclusive ranges of the marked spans. */
class ParsedText(@JvmField val text: String, @JvmField val ranges: List<kotlin.ranges.IntRange>)

/** A text size preset of the emphasis display (size, line height, weight level, compact). */
class EmphasisPreset(@JvmField val size: Int, @JvmField val lineHeight: Int, @JvmField val level: Int, @JvmField val compact: Boolean)

/** The size animation of the practice transitions (SizeTransform's spec; kind 16): a spring settling at one pixel. */
class LayoutModifierFactory(@JvmField val kind: Int, @JvmField val marker: Byte) :
    (androidx.compose.ui.unit.IntSize, androidx.compose.ui.unit.IntSize) -> androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntSize> {
    override fun invoke(
        initial: androidx.compose.ui.unit.IntSize,
        target: androidx.compose.ui.unit.IntSize,
    ): androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntSize> =
        androidx.compose.animation.core.spring(visibilityThreshold = androidx.compose.ui.unit.IntSize.VisibilityThreshold)
}

