@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.graphics.Canvas
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

// NoteContentRenderer's small pieces: the styled spans of a text card, their measured layout (drawn
// on the card's canvas by ThemeDrawAction), the card's text semantics, the fade-in of a history row,
// and the expandable section of a chat row.

/** A part of a card's text in its LayoutConfig, topPadding units below the part before it. */
data class StyledSpan(@JvmField val range: AnnotatedRange, @JvmField val config: LayoutConfig, @JvmField val topPadding: Int)

/** A laid-out text line: y its baseline in pixels from the layout's top. */
class TextLine(@JvmField val y: Float)

/** Styled spans laid out one below the other: the lines, the height in pixels, drawn onto a canvas. */
class SpanLayout(@JvmField val lines: ArrayList<TextLine>, @JvmField val height: Float, private val blocks: List<Pair<Float, StaticLayout>>) {
    /** Draws the text with its top left at (x, y) pixels. */
    fun draw(canvas: Canvas, density: Float, x: Float, y: Float) {
        for ((top, layout) in blocks) {
            val save = canvas.save()
            canvas.translate(x, y + top)
            layout.draw(canvas)
            canvas.restoreToCount(save)
        }
    }
}

object KtUtils {
    /** Lays out spans at width pixels (LayoutConfig: startTime colour, lineSpacing size, padding line height, width weight, anchorTime mark colour, cornerRadius bottom padding); remembered while spans, width and density hold. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun measureSpans(spans: List<*>, width: Int, composer: Composer): SpanLayout {
        val density = composer.consume(LocalDensity)
        composer.startReplaceGroup(-1)
        val changed = composer.changed(spans) or composer.changed(width) or composer.changed(density)
        var layout = composer.rememberedValue()
        if (changed || layout === Composer.Empty) {
            layout = layoutSpans(spans as List<StyledSpan>, width.coerceAtLeast(1), density)
            composer.updateRememberedValue(layout)
        }
        composer.endReplaceGroup()
        return layout as SpanLayout
    }

    private fun layoutSpans(spans: List<StyledSpan>, width: Int, density: Density): SpanLayout {
        val lines = ArrayList<TextLine>()
        val blocks = ArrayList<Pair<Float, StaticLayout>>()
        var top = 0f
        for (span in spans) {
            val config = span.config
            val text = SpannableString(span.range.text)
            val mark = if (config.anchorTime != 0L) config.anchorTime else config.startTime
            for (r in span.range.styleList as List<IntRange2>) {
                text.setSpan(ForegroundColorSpan(ComposeBridge.color(mark).toArgb()), r.start, r.endExclusive.coerceAtMost(text.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
            paint.color = ComposeBridge.color(config.startTime).toArgb()
            paint.textSize = with(density) { config.lineSpacing.sp.toPx() }
            paint.typeface = if (config.width >= FontWeight.SemiBold.weight) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            val align = if (config.alignment == TextAligns.CENTERED) Layout.Alignment.ALIGN_CENTER else Layout.Alignment.ALIGN_NORMAL
            val extra = if (config.padding > 0) with(density) { config.padding.sp.toPx() } - paint.fontSpacing else 0f
            val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width).setAlignment(align).setLineSpacing(extra, 1f).build()
            top += span.topPadding * density.density
            for (i in 0 until layout.lineCount) lines.add(TextLine(top + layout.getLineBaseline(i)))
            blocks.add(top to layout)
            top += layout.height + config.cornerRadius * density.density
        }
        return SpanLayout(lines, top, blocks)
    }
}

/** The card's text as its semantics text, so the drawn text is found by it. */
class RangeSemantics(private val range: AnnotatedRange, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.text = AnnotatedString(range.text)
    }
}

/** A history row's fade-in: the effect animates the alpha to 1 (kind 2), the layer draws at it (kind 3). */
class AnimatableEffect(private val animatable: Animatable<Float, AnimationVector1D>, private val completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(1f)
    }
}

class AnimatableLayer(private val animatable: Animatable<Float, AnimationVector1D>, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = animatable.value
    }
}

object ChatRows {
    /** A titled section: the title (a click calls onClick while enabled), and the content under it while expanded. SubtitleContent is its restart block. */
    @JvmStatic
    @Composable
    fun render(title: String, expanded: Boolean, enabled: Boolean, onClick: Function0<Any?>, content: Function2<Composer, Int, Any?>) {
        Column(Modifier.fillMaxWidth()) {
            Text(title, Modifier.clickable(enabled = enabled) { onClick() })
            if (expanded) content(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
