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
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

// The rotating card screen of the onboarding (UniverseCardsKt.DrawUniverseScreen): its remembered
// state objects, its effects and its draw block. Speeds, sizes and timings are chosen.

/** Where the card band sits (x, y in dp) and its zoom (scale); starts at 100, 100, 3.2. */
class ScrollAnchor {
    @JvmField var x: Double = 0.0
    @JvmField var y: Double = 0.0
    @JvmField var scale: Double = 1.0
}

/**
 * The setup effect (kind 6): draws the badge images off the main thread (BadgeImages), puts them
 * into the engine state, then tells onFinished that the screen is ready.
 */
class AudioSuspendLambda(
    private val onFinished: Action?,
    private val context: Context,
    private val density: Density,
    private val measurer: TextMeasurer,
    private val engineState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("unused") private val kind: Int,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        engineState.value = withContext(Dispatchers.IO) { BadgeImages.draw(context, density, measurer) }
        onFinished?.invoke()
    }
}

/**
 * The band's badge images, one per genre, drawn at 1.7 times the screen density: a 94 x 118 image
 * holding a 92 x 116 card 1 unit in. The card, clipped to its rounded corners, shows its picture
 * (iconResIds up to 19, a post pair at 21, a page header at 20 and above 22, its own at 22) and a
 * caption (quotes by index, 22 its own) shrunk to fit two lines; the genre sits in a chip on top.
 */
object BadgeImages {
    fun draw(context: Context, density: Density, measurer: TextMeasurer): List<ImageBitmap> {
        val badge = Density(density.density * 1.7f, 1f)
        val pairFirst = UniverseCardsKt.decodeBitmap(context, 2131165548)
        val pairSecond = UniverseCardsKt.decodeBitmap(context, 2131165549)
        val fallback = UniverseCardsKt.decodeBitmap(context, 2131165545)
        val labels = UniverseCardsKt.genres
        return labels.indices.map { index ->
            val image = ImageBitmap(with(badge) { 94.dp.roundToPx() }, with(badge) { 118.dp.roundToPx() })
            val size = Size(image.width.toFloat(), image.height.toFloat())
            CanvasDrawScope().draw(badge, LayoutDirection.Ltr, Canvas(image), size) {
                val d = badge.density
                translate(d, d) {
                    val card = Size(92 * d, 116 * d)
                    val packed = (java.lang.Float.floatToRawIntBits(card.width).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(card.height).toLong() and 0xffffffffL)
                    val clip = Path().apply { addRoundRect(RoundRect(0f, 0f, card.width, card.height, CornerRadius(tk.d * d))) }
                    clipPath(clip) {
                        when {
                            index == 22 -> UniverseCardsKt.drawBitmapFit(this, UniverseCardsKt.decodeBitmap(context, 2131165551), packed, false)
                            index < 20 -> UniverseCardsKt.drawBitmapFit(this, UniverseCardsKt.decodeBitmap(context, UniverseCardsKt.iconResIds[index]), packed, false)
                            index == 21 -> UniverseCardsKt.drawIconPair(this, packed, pairFirst, pairSecond)
                            // The header's font resource is not in the first commit; the default family stands in.
                            else -> UniverseCardsKt.drawHeader(this, packed, fallback, measurer, FontFamily.Default)
                        }
                        val caption = if (index == 22) "There is no way." else UniverseCardsKt.quotes.getOrNull(index)
                        if (caption != null) {
                            val style = TextStyle(
                                color = Color.White, fontSize = 7.5.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center,
                                shadow = Shadow(Color.Black.copy(alpha = 0.7f), Offset(0f, 0.5f * d), 1.5f * d),
                            )
                            fun layout(scale: Float) = measurer.measure(
                                caption, style.copy(fontSize = style.fontSize * scale), overflow = TextOverflow.Ellipsis, maxLines = 2,
                                constraints = Constraints.fixedWidth((card.width - 12 * d).roundToInt()), density = badge,
                            )
                            var laidOut = layout(1f)
                            // Eight halvings between 0.8 and 1 find the largest scale that fits; 0.8 is the floor.
                            if (laidOut.hasVisualOverflow) {
                                var low = 0.8f
                                var high = 1f
                                repeat(8) {
                                    val mid = (low + high) / 2
                                    if (layout(mid).hasVisualOverflow) high = mid else low = mid
                                }
                                laidOut = layout(low)
                            }
                            drawText(laidOut, topLeft = Offset(6 * d, card.height - 9 * d - laidOut.size.height))
                        }
                    }
                    val label = measurer.measure(
                        labels[index], TextStyle(color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamily.SansSerif),
                        density = badge,
                    )
                    drawRoundRect(
                        Color.Black.copy(alpha = 0.65f), Offset(5 * d, 5 * d),
                        Size(14 * d + label.size.width, 10 * d + label.size.height), CornerRadius(6 * d),
                    )
                    drawText(label, topLeft = Offset(12 * d, 10 * d))
                }
            }
            image
        }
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
 * The draw block of the card band: the badge images at 94 x 118 dp, placed along the band by
 * angleFor (40 units a second), scaled by the anchor's zoom; a revealed band stops at its revealed angle.
 */
class CardClickLambda(
    @Suppress("unused") private val list: List<Any?>,
    @Suppress("unused") private val owner: Any?,
    @Suppress("unused") private val focused: Boolean,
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
        val cardWidth = 94f * scope.density
        val cardHeight = 118f * scope.density
        val dstSize = IntSize(cardWidth.roundToInt(), cardHeight.roundToInt())
        scope.withTransform({ scale(scale, scale, Offset(anchor.x.toFloat() * scope.density, anchor.y.toFloat() * scope.density)) }) {
            for (i in cards.indices) {
                val image = cards[i] as ImageBitmap
                val x = UniverseCardsKt.angleFor(shift, i).toFloat() * scope.density + scope.size.width / 2f
                if (x + cardWidth < -scope.size.width || x > scope.size.width * 2) continue
                val y = (scope.size.height - cardHeight) / 2f + (if (i % 2 == 0) -12f else 12f) * scope.density
                translate(x, y) { drawImage(image, dstSize = dstSize) }
            }
        }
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
            path = composePathOf(path),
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
