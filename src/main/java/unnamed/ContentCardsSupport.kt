@file:Suppress("UNCHECKED_CAST", "ClassName")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject

// ContentCardsKt's small pieces: its palette and preview values, painters, the full card's measure
// policy, the styled text of a card, the task card shell, and the restart blocks of its composables.

/** A card's colours (packed): background, text, secondary text, accent, emphasis. */
class CardPalette(
    @JvmField val background: Long,
    @JvmField val text: Long,
    @JvmField val secondaryText: Long,
    @JvmField val accent: Long,
    @JvmField val emphasis: Long,
)

/** What a task card shows: the preview text, the cover's hook text, and whether it is the review task. */
class CardPreview(@JvmField val preview: String, @JvmField val hook: String, @JvmField val review: Boolean)

/** A draw block of a Canvas or a drawBehind. */
interface DrawBlock : (DrawScope) -> Unit

/** The progress dot: a filled circle in color (active) or a ring (inactive). */
class DotPainter(private val kind: Int, private val color: Long, private val active: Boolean) : DrawBlock {
    override fun invoke(scope: DrawScope) {
        val c = ComposeBridge.color(color)
        if (active) scope.drawCircle(c) else scope.drawCircle(c, style = Stroke(scope.size.minDimension / 8))
    }
}

/** Card painters: kind 4 = the vinyl disc (dark disc with grooves), kind 3 = the dark scrim behind the full card's text. */
class ThrowableMapper(private val kind: Int) : DrawBlock {
    override fun invoke(scope: DrawScope) {
        if (kind == 4) {
            scope.drawCircle(Color(0xFF1C1B16))
            val r = scope.size.minDimension / 2
            for (i in 1..4) scope.drawCircle(Color.White.copy(alpha = 0.08f), radius = r * (0.65f + 0.08f * i), style = Stroke(1f))
        } else {
            scope.drawRect(Color.Black.copy(alpha = 0.35f), Offset.Zero, scope.size)
        }
    }
}

/** The full card's layout: children stacked at the top start, the box at least height dp tall. */
class HeightPolicy(private val kind: Int, private val height: Float) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        val w = maxOf(constraints.minWidth, placeables.maxOfOrNull { it.width } ?: 0)
        val h = maxOf(height.dp.roundToPx(), placeables.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(w, h) { placeables.forEach { it.place(0, 0) } }
    }
}

/** The text of a card: an AnnotatedRange in a LayoutConfig's colour, size, line height and weight; its styled ranges decorated. */
object CardTexts {
    @Composable
    fun annotatedText(range: AnnotatedRange, config: LayoutConfig, modifier: Modifier?) {
        val base = ComposeBridge.color(config.startTime)
        val mark = if (config.anchorTime != 0L) ComposeBridge.color(config.anchorTime) else base
        val decoration = ComposeBridge.color(config.lineHeight)
        val text = AnnotatedString.Builder(range.text).apply {
            for (r in range.styleList as List<IntRange2>) {
                val style = when (config.textStyle) {
                    DecorationStyles.UNDERLINE, DecorationStyles.UNDERLINE_ALT -> SpanStyle(color = mark, textDecoration = TextDecoration.Underline)
                    DecorationStyles.FIELD, DecorationStyles.INVERTED -> SpanStyle(color = mark, background = decoration)
                    else -> SpanStyle(color = mark)
                }
                addStyle(style, r.start, r.endExclusive.coerceAtMost(range.text.length))
            }
        }.toAnnotatedString()
        Text(
            text, modifier ?: Modifier, color = base, fontSize = config.lineSpacing.sp, lineHeight = config.padding.sp,
            fontWeight = if (config.width > 0) FontWeight(config.width) else null,
            textAlign = if (config.alignment == TextAligns.CENTERED) TextAlign.Center else null,
        )
    }
}

/**
 * A task card, keyed by key: its cover (content: the type label over the card's text; a click on it calls onSelect), under it the
 * preview where the cover does not already show it (the review's first paragraph, a sentence under another hook) and the done
 * mark; the card is highlighted while pending and not done, and a click on the rest of it calls onCard.
 */
object TaskCards {
    @JvmStatic
    @Composable
    fun taskCard(
        key: String, done: Boolean, completed: Boolean, pending: Boolean, preview: CardPreview, taskType: String,
        onCard: Function0<Any?>, onSelect: Function0<Any?>, content: Function2<Composer, Int, Any?>,
    ) {
        key(key) {
            val finished = done || completed
            val back = if (pending && !finished) AppColors.highlight else Colors.white
            Column(
                Modifier.fillMaxWidth().background(ComposeBridge.color(back), RoundedCornerShape(16.dp)).clickable { onCard.invoke() },
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                content.invoke(currentComposer, 0)
                if (preview.preview.isNotEmpty() && preview.preview != preview.hook) {
                    Text(preview.preview, color = ComposeBridge.color(Colors.textPrimary), fontSize = 16.sp, maxLines = 3, overflow = TextOverflow.Ellipsis)
                }
                if (finished) Text("\u5df2\u5b8c\u6210", color = ComposeBridge.color(Colors.textSecondary), fontSize = 12.sp)
            }
        }
    }
}

/** A soft shadow of shape: color at alpha, blur as the elevation (offsetY and spread are left to the platform shadow). */
object Shadows {
    @JvmStatic
    fun shadow(modifier: Modifier, shape: Shape, alpha: Float, blur: Float, offsetY: Float, color: Long, spread: Float, mask: Int): Modifier {
        val c = ComposeBridge.color(color).copy(alpha = alpha)
        return modifier.shadow(blur.dp, shape, false, c, c)
    }
}

/** The preview lists of a task card (none). */
object PreviewDefaults {
    @JvmField
    val ITEMS: List<Any?> = emptyList()
}

// ---- restart blocks ----

class CoverImageRestart(
    private val url: String, private val modifier: Modifier, private val square: Boolean, private val changed: Int, private val defaults: Int,
    private val kind: Int,
) : AppRestart() {
    override fun recompose(composer: Composer, flags: Int) = ContentCardsKt.CoverImage(url, modifier, square, composer, restartFlags(changed), defaults)
}

class OverlayRestart(private val changed: Int, private val kind: Int, private val modifier: Modifier) : AppRestart() {
    override fun recompose(composer: Composer, flags: Int) = ContentCardsKt.LayoutBox(modifier, composer, restartFlags(changed))
}

class HighlightRestart(private val cardBody: BoxWithConstraintsScope, private val color: Long, private val changed: Int, private val kind: Int) : AppRestart() {
    override fun recompose(composer: Composer, flags: Int) = ContentCardsKt.Highlight(cardBody, color, composer, restartFlags(changed))
}

class StyledTextRestart(
    private val text: String, private val color: Long, private val modifier: Modifier, private val changed: Int, private val defaults: Int,
) : AppRestart() {
    override fun recompose(composer: Composer, flags: Int) = ContentCardsKt.StyledText(text, color, modifier, composer, restartFlags(changed), defaults)
}

class ContentCardRestart(
    private val cardBody: BoxWithConstraintsScope, private val templateId: String, private val variant: Int, private val content: AnnotatedRange,
    private val label: String, private val palette: CardPalette, private val height: Float, private val changed: Int,
) : AppRestart() {
    override fun recompose(composer: Composer, flags: Int) =
        ContentCardsKt.ContentCard(cardBody, templateId, variant, content, label, palette, height, composer, restartFlags(changed))
}

class ContentTextRestart(
    private val range: AnnotatedRange, private val palette: CardPalette, private val emphasized: Boolean, private val overlay: Boolean,
    private val changed: Int, private val defaults: Int, private val kind: Int,
) : AppRestart() {
    override fun recompose(composer: Composer, flags: Int) =
        ContentCardsKt.ContentText(range, palette, emphasized, overlay, composer, restartFlags(changed), defaults)
}

class JsonCardRestart(
    private val payload: JSONObject, private val card: JSONObject, private val creator: CoverStyle, private val contentHref: Boolean,
    private val onCard: Action, private val responseJson: Boolean, private val key: String, private val onSelect: Action, private val changed: Int,
) : AppRestart() {
    override fun recompose(composer: Composer, flags: Int) =
        ContentCardsKt.JsonCard(payload, card, creator, contentHref, onCard, responseJson, key, onSelect, composer, restartFlags(changed))
}

class TextCardRestart(
    private val title: String, private val card: JSONObject, private val creator: CoverStyle, private val onClick: Action, private val changed: Int,
    private val kind: Int,
) : AppRestart() {
    override fun recompose(composer: Composer, flags: Int) = ContentCardsKt.TextCard(title, card, creator, onClick, composer, restartFlags(changed))
}
