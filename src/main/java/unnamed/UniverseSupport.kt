package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

// The rotating card screen of the onboarding (UniverseCardsKt.DrawUniverseScreen): its remembered
// state objects, its effects and its draw block. Speeds, sizes and timings are chosen.

/** Where the card band sits (x, y in dp) and its zoom (scale); starts at 100, 100, 3.2. */
class ScrollAnchor {
    @JvmField var x: Double = 0.0
    @JvmField var y: Double = 0.0
    @JvmField var scale: Double = 1.0
}

/** One card of the band: its genre, its quote laid out for the card width, and its two pictures. */
class UniverseCard(
    @JvmField val genre: String,
    @JvmField val quote: String,
    @JvmField val picture: BitmapHolder,
    @JvmField val icon: BitmapHolder,
    @JvmField val measurer: TextMeasurer,
)

/**
 * The setup effect (kind 6): decodes the card pictures off the main thread, builds the card list
 * into the engine state, then tells onFinished that the screen is ready.
 */
class AudioSuspendLambda(
    private val onFinished: Action?,
    private val context: Context,
    @Suppress("unused") private val density: Density,
    private val measurer: TextMeasurer,
    private val engineState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("unused") private val kind: Int,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val pictures = withContext(Dispatchers.IO) {
            UniverseCardsKt.iconResIds.map { UniverseCardsKt.decodeBitmap(context, it) }
        }
        val cards = UniverseCardsKt.genres.indices.map { i ->
            UniverseCard(
                genre = UniverseCardsKt.genres[i],
                quote = UniverseCardsKt.quotes[i % UniverseCardsKt.quotes.size],
                picture = pictures[i % pictures.size],
                icon = pictures[(i + 7) % pictures.size],
                measurer = measurer,
            )
        }
        engineState.value = cards
        onFinished?.invoke()
    }
}

/**
 * The turning effect (kind 4): while the screen is focused and the cards are loaded, every frame
 * adds the elapsed time (at most 0.05 s a frame, ActionLambda2 kind 10) to angle.
 */
class UniverseLambda(
    private val focused: Boolean,
    @Suppress("unused") private val provider: ValueProvider?,
    private val engineState: MutableState<Any?>,
    private val angle: DoubleHolder,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("unused") private val kind: Int,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (!focused || engineState.value == null) return
        val last = Ref.LongRef()
        last.element = withFrameNanos { it }
        val step = ActionLambda2(10, last, angle)
        // The band turns for as long as it is shown: an infinite animation (a host may hold it).
        while (true) {
            withInfiniteAnimationFrameNanos { step.invoke(it) }
        }
    }
}

/**
 * Kind 7 (active, anchor, angle): once active, the band zooms from its start scale to 1 over about
 * a second. Kind 8 (revealed, angle, revealState): when revealed, the angle at that moment is kept in
 * revealState (the band stops there while drawn); hidden again clears it.
 */
class DimLambda(
    private val flag: Boolean,
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (kind == 8) {
            val angle = first as DoubleHolder
            @Suppress("UNCHECKED_CAST")
            val revealState = second as MutableState<Any?>
            revealState.value = if (flag) angle.getDouble() else null
            return
        }
        if (!flag) return
        val anchor = first as ScrollAnchor
        val from = anchor.scale
        val start = withFrameNanos { it }
        while (true) {
            val now = withFrameNanos { it }
            val t = ((now - start) / 1.0e9).coerceAtMost(1.0)
            anchor.scale = from + (1.0 - from) * (1 - (1 - t) * (1 - t))
            if (t >= 1.0) break
        }
    }
}

/**
 * The draw block of the card band: cards 84 x 118 dp, placed along the band by angleFor (40 units
 * a second), scaled by the anchor's zoom; a revealed band stops at its revealed angle.
 */
class CardClickLambda(
    @Suppress("unused") private val list: List<Any?>,
    @Suppress("unused") private val owner: Any?,
    private val focused: Boolean,
    private val anchor: ScrollAnchor,
    @Suppress("unused") private val density: Density,
    private val engineState: MutableState<Any?>,
    private val angle: DoubleHolder,
    private val revealState: MutableState<Any?>,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val scope = p1 as DrawScope
        val cards = engineState.value as? List<*> ?: return
        val revealed = revealState.value as? Double
        val shift = (revealed ?: angle.getDouble()) * 40.0
        val scale = anchor.scale.toFloat()
        val cardWidth = 84f * scope.density
        val cardHeight = 118f * scope.density
        val size = (java.lang.Float.floatToRawIntBits(cardWidth).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(cardHeight).toLong() and 0xffffffffL)
        scope.withTransform({ scale(scale, scale, Offset(anchor.x.toFloat() * scope.density, anchor.y.toFloat() * scope.density)) }) {
            for (i in cards.indices) {
                val card = cards[i] as UniverseCard
                val x = UniverseCardsKt.angleFor(shift, i).toFloat() * scope.density + scope.size.width / 2f
                if (x + cardWidth < -scope.size.width || x > scope.size.width * 2) continue
                val y = (scope.size.height - cardHeight) / 2f + (if (i % 2 == 0) -12f else 12f) * scope.density
                translate(x, y) {
                    if (i % 2 == 0) {
                        UniverseCardsKt.drawHeader(this, size, card.picture, card.measurer, FontFamily.Default)
                    } else {
                        UniverseCardsKt.drawIconPair(this, size, card.icon, card.picture)
                    }
                    if (focused) {
                        val title = UniverseCardsKt.layoutTitle(TextStyle(color = Color(Colors.textPrimary.toULong()), fontSize = androidx.compose.ui.unit.TextUnit(9f, androidx.compose.ui.unit.TextUnitType.Sp)), size, this, card.measurer, card.genre, 1f)
                        drawText(title.result, topLeft = Offset(6f * density, cardHeight - title.result.size.height - 6f * density))
                    }
                }
            }
        }
    }
}

/** Restart block of DrawUniverseScreen: recomposes it with the same arguments. */
class UniverseScreenRestart(
    private val active: Boolean,
    private val revealed: Boolean,
    private val focused: Boolean,
    private val onFinished: Action?,
    private val modifier: androidx.compose.ui.Modifier?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        UniverseCardsKt.DrawUniverseScreen(active, revealed, focused, onFinished, modifier, composer, restartFlags(changed))
    }
}

/** DrawScope calls of the card screen with packed geometry and $default masks, callable from Java. */
object DrawScopeDefaults {
    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    private fun size(packed: Long) = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    private fun intOffset(packed: Long) = IntOffset((packed ushr 32).toInt(), packed.toInt())
    private fun intSize(packed: Long) = IntSize((packed ushr 32).toInt(), packed.toInt())

    /** drawRoundRect(color, topLeft, size, cornerRadius, style, alpha); mask 16 = style Fill, 32 = alpha 1. */
    @JvmStatic
    fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, alpha: Float, mask: Int) {
        scope.drawRoundRect(
            color = Color(color.toULong()),
            topLeft = offset(topLeft),
            size = size(size),
            cornerRadius = CornerRadius(Float.fromBits((cornerRadius ushr 32).toInt()), Float.fromBits(cornerRadius.toInt())),
            style = if (mask and 16 != 0 || style == null) Fill else style,
            alpha = if (mask and 32 != 0) 1f else alpha,
        )
    }

    /** drawRect(color, topLeft, size, alpha, style); mask 2 = topLeft zero, 8 = alpha 1, 16 = style Fill. */
    @JvmStatic
    fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        scope.drawRect(
            color = Color(color.toULong()),
            topLeft = if (mask and 2 != 0) Offset.Zero else offset(topLeft),
            size = size(size),
            alpha = if (mask and 8 != 0) 1f else alpha,
            style = if (mask and 16 != 0 || style == null) Fill else style,
        )
    }

    /** drawCircle(color, radius, center, style); mask 16 = style Fill. */
    @JvmStatic
    fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) {
        scope.drawCircle(
            color = Color(color.toULong()),
            radius = radius,
            center = offset(center),
            style = if (mask and 16 != 0 || style == null) Fill else style,
        )
    }

    /** drawPath(path, color, alpha, style); mask 4 = alpha 1, 8 = style Fill. */
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        scope.drawPath(
            path = path.forCanvas(),
            color = Color(color.toULong()),
            alpha = if (mask and 4 != 0) 1f else alpha,
            style = if (mask and 8 != 0 || style == null) Fill else style,
        )
    }

    /** drawImage(image, srcOffset, srcSize, dstOffset 0, dstSize, filterQuality); nothing for an undecoded bitmap. */
    @JvmStatic
    fun drawImage(scope: DrawScope, holder: BitmapHolder, srcOffset: Long, srcSize: Long, dstSize: Long, alpha: Float, style: DrawStyle?,
        filterQuality: Int, mask: Int) {
        val bitmap = (holder.bitmap as Bitmap?) ?: return
        val image = bitmap.asImageBitmap()
        scope.drawImage(
            image = image,
            srcOffset = intOffset(srcOffset),
            srcSize = intSize(srcSize),
            dstOffset = IntOffset.Zero,
            dstSize = intSize(dstSize),
            alpha = if (mask and 32 != 0) 1f else alpha,
            style = if (mask and 64 != 0 || style == null) Fill else style,
            filterQuality = if (mask and 512 != 0) FilterQuality.Low else when (filterQuality) {
                0 -> FilterQuality.None
                2 -> FilterQuality.Medium
                3 -> FilterQuality.High
                else -> FilterQuality.Low
            },
        )
    }

    /** drawText(layout, topLeft) in the layout's own colours. */
    @JvmStatic
    fun drawText(scope: DrawScope, measured: TextMeasureResult, topLeft: Long, @Suppress("UNUSED_PARAMETER") mask: Int) {
        scope.drawText(measured.result, topLeft = offset(topLeft))
    }

    /** Stroke(width, miter, cap, join): cap/join 0 butt/miter, 1 round, 2 square/bevel; mask 2 = default miter. */
    @JvmStatic
    fun stroke(width: Float, miter: Float, cap: Int, join: Int, mask: Int): DrawStyle = Stroke(
        width = width,
        miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        cap = when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        join = when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
    )

    /** Adds a rounded rectangle (left, top, right, bottom, packed corner radius) to path. */
    @JvmStatic
    fun addRoundRect(path: Path, left: Float, top: Float, right: Float, bottom: Float, radius: Long) {
        path.addRoundRect(RoundRect(left, top, right, bottom, CornerRadius(Float.fromBits((radius ushr 32).toInt()), Float.fromBits(radius.toInt()))))
    }

    /** A rounded rectangle of a packed corner radius. */
    @JvmStatic
    fun roundRect(left: Float, top: Float, right: Float, bottom: Float, radius: Long): RoundRect =
        RoundRect(left, top, right, bottom, CornerRadius(Float.fromBits((radius ushr 32).toInt()), Float.fromBits(radius.toInt())))

    /** Adds a rounded rectangle to path. */
    @JvmStatic
    fun addRoundRect(path: Path, roundRect: RoundRect) {
        path.addRoundRect(roundRect)
    }

    /** Sets the draw context's size from a packed size (what withTransform puts back). */
    @JvmStatic
    fun setSize(context: androidx.compose.ui.graphics.drawscope.DrawContext, size: Long) {
        context.size = size(size)
    }

    /** The style's font size as a packed TextUnit (unit in bits 32-39: 1 sp, 2 em, 0 unspecified; value's float bits below). */
    @JvmStatic
    fun fontSize(style: TextStyle): Long {
        val size = style.fontSize
        val unit = when {
            size.isSp -> 0x100000000L
            size.isEm -> 0x200000000L
            else -> 0L
        }
        return unit or (size.value.toRawBits().toLong() and 0xffffffffL)
    }

    private fun textUnit(packed: Long): androidx.compose.ui.unit.TextUnit = when (packed and 0xff00000000L) {
        0x100000000L -> androidx.compose.ui.unit.TextUnit(Float.fromBits(packed.toInt()), androidx.compose.ui.unit.TextUnitType.Sp)
        0x200000000L -> androidx.compose.ui.unit.TextUnit(Float.fromBits(packed.toInt()), androidx.compose.ui.unit.TextUnitType.Em)
        else -> androidx.compose.ui.unit.TextUnit.Unspecified
    }

    /** The style with its font size multiplied by scale. */
    @JvmStatic
    fun scaleFontSize(style: TextStyle, scale: Float): TextStyle = style.copy(fontSize = style.fontSize * scale)

    /** A text style of a colour, a packed font size, a weight and a family. */
    @JvmStatic
    fun textStyle(color: Long, fontSize: Long, weight: androidx.compose.ui.text.font.FontWeight?, family: FontFamily?): TextStyle =
        TextStyle(color = Color(color.toULong()), fontSize = textUnit(fontSize), fontWeight = weight, fontFamily = family)

    /** Lays out text at exactly width px (height unbounded), at most maxLines lines, ellipsised. */
    @JvmStatic
    fun measureWidth(measurer: TextMeasurer, text: String, style: TextStyle, maxLines: Int, width: Int): TextMeasureResult {
        val result = measurer.measure(text, style, overflow = TextOverflow.Ellipsis, maxLines = maxLines,
            constraints = Constraints(minWidth = width, maxWidth = width))
        return TextMeasureResult((result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xffffffffL), result)
    }
}

/** repeatable(iterations, spec) for Java callers (AnimationSpecs.repeat). */
object RepeatSpecs {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun repeat(spec: Any?, iterations: Int): Any =
        androidx.compose.animation.core.repeatable(iterations, spec as androidx.compose.animation.core.DurationBasedAnimationSpec<Any?>)
}
