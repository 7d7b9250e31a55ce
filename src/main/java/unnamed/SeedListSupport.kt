package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation

// The pieces SeedListContent (the row of material covers, the onboarding sample among them) names.

/** A length in dp as the seed list animates it ([SeedRows.dpConverter]). */
data class Dimension(@JvmField val value: Float)

/** A seed item's state as its glow shows it: processing and failed items glow once selected. */
enum class SeedStatus { NONE, PROCESSING, FAILED }

object SeedStates {
    @JvmStatic
    fun statusOf(item: JSONObject): SeedStatus = when {
        SourceStateResolver.isProcessing(item) -> SeedStatus.PROCESSING
        jsonString("status", "", item) == "failed" -> SeedStatus.FAILED
        else -> SeedStatus.NONE
    }
}

/** A seed item's semantics (kind 2): its title as the description, and whether it is selected. */
class ItemSemantics(private val item: JSONObject, private val selected: Boolean, @JvmField val kind: Int) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = SeedRows.title(item)
        receiver.selected = selected
    }
}

/**
 * The seed list's effect: scrolls the row so that the item at [span] (the highlighted one) sits
 * right after the row's start padding; the first scroll jumps, later ones animate when [animate].
 * [scrolled] holds whether the row was scrolled once, [target] the offset (px) scrolled to.
 */
class SeedListEffect(
    private val selectedId: Int?,
    private val focusedId: Int,
    private val items: ArrayList<*>,
    private val scope: BoxWithConstraintsScope,
    private val animate: Boolean,
    private val density: Density,
    private val scrollState: ScrollState,
    private val scrolled: MutableState<Any?>,
    private val target: MutableState<Any?>,
    private val span: Int,
    continuation: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        // Each slot before the span is 50 wide, then its gap: 20 before the span, 8 otherwise.
        var offset = 0f
        for (slot in 0 until span.coerceAtMost(items.size)) offset += 50f + if (slot + 1 == span) 20f else 8f
        val px = with(density) { offset.dp.roundToPx() }
        if (animate && scrolled.value == true) scrollState.animateScrollTo(px) else scrollState.scrollTo(px)
        scrolled.value = true
        target.value = px
    }
}

/** A nested-scroll connection over the row's rubber band (ProgressAnimator.listener, packed form). */
class NestedScrollBridge(private val handler: NestedScrollHandler) : NestedScrollConnection {
    private fun source(source: NestedScrollSource) = if (source == NestedScrollSource.UserInput) 1 else 2
    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    private fun velocity(packed: Long) = Velocity(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        offset(handler.onPreScroll(source(source), packFloats(available.x, available.y)))

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        offset(handler.onPostScroll(source(source), packFloats(consumed.x, consumed.y), packFloats(available.x, available.y)))

    override suspend fun onPreFling(available: Velocity): Velocity = velocity(handler.onPreFling(packFloats(available.x, available.y)).packed)

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        velocity(handler.onPostFling(packFloats(consumed.x, consumed.y), packFloats(available.x, available.y)).packed)
}

/** The row scrolls horizontally over [state] (flags 10: enabled, not reversed, default fling). */
object ModifierChains {
    @JvmStatic
    fun conditional(modifier: Modifier, state: ScrollState, fling: Any?, flags: Int): Modifier = modifier.horizontalScroll(state)
}

/** A soft shadow of [alpha] black around [shape], [elevation] dp high. */
object GlowModifiers {
    @JvmStatic
    fun glow(modifier: Modifier, shape: Shape, alpha: Float, offset: Int, elevation: Int, color: Long, spread: Int, mask: Int): Modifier {
        val tint = Color.Black.copy(alpha = alpha)
        return modifier.shadow(elevation.dp, shape, false, tint, tint)
    }
}

/** clickable(enabled, onClickLabel, role, onClick); mask bit 2 leaves enabled at true. */
object ClickModifiers {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(enabled = mask and 2 != 0 || enabled, onClickLabel = label) { onClick.invoke() }
}

object IntrinsicModifiers {
    @JvmStatic
    fun intrinsicHeight(modifier: Modifier): Modifier = modifier.height(IntrinsicSize.Min)
}

/** sizeIn(minWidth, minHeight, maxWidth, maxHeight); mask bits 1, 2, 4, 8 leave one unspecified; not enforced = required. */
class SizeConstraints(minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, enforceIncoming: Boolean, mask: Int) :
    Modifier by SeedRows.sizeIn(
        if (mask and 1 != 0) Float.NaN else minWidth,
        if (mask and 2 != 0) Float.NaN else minHeight,
        if (mask and 4 != 0) Float.NaN else maxWidth,
        if (mask and 8 != 0) Float.NaN else maxHeight,
        enforceIncoming,
    )

object SeedRows {
    @JvmField val dpConverter: TwoWayConverter<Dimension, AnimationVector1D> =
        TwoWayConverter({ AnimationVector1D(it.value) }, { Dimension(it.value) })

    @JvmField val floatConverter: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter

    /** The row's extent: the height the box may take (px). */
    @JvmStatic
    fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.constraints.maxHeight.toFloat()

    /** The box's width in dp. */
    @JvmStatic
    fun width(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

    fun sizeIn(minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, enforce: Boolean): Modifier =
        if (enforce) Modifier.sizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)
        else Modifier.requiredSizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)

    /** [target] animated through [converter] when [animate], otherwise [target] itself. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun resolveLocal(target: Any, converter: TwoWayConverter<*, *>, animate: Boolean): Any =
        if (animate) animateValueAsState(target, converter as TwoWayConverter<Any, AnimationVector>, label = "seed").value else target

    /** The rubber band's progress moves the row (translationX). */
    @JvmStatic
    fun withProgress(modifier: Modifier, block: Function1<Any?, Any?>): Modifier = modifier.graphicsLayer {
        val layer = this
        block.invoke(LayerTarget { layer.translationX = it })
    }

    @JvmStatic
    fun layout(modifier: Modifier, block: Function3<Any?, Any?, Any?, Any?>): Modifier =
        modifier.layout { measurable, constraints -> block.invoke(this, measurable, constraints) as MeasureResult }

    /** The row's own measure: the row as measured, placed at its start. */
    @JvmStatic
    fun measureRow(scope: MeasureScope, measurable: Measurable, constraints: Any): MeasureResult {
        val placeable = measurable.measure(constraints as Constraints)
        return scope.layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
    }

    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, colorOfPacked(color), shape)

    @JvmStatic
    fun backgroundBrush(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    fun title(item: JSONObject): String = jsonString("title", "", item).ifBlank { jsonString("original_text", "", item) }

    /** A material's cover: the seed icon of a sample, otherwise the first letter of its title. */
    @JvmStatic
    @Composable
    fun cover(item: JSONObject, modifier: Modifier) {
        val icon = SourceStateResolver.resolveIconRes(jsonString("source_type", "", item))
        Box(modifier.aspectRatio(1f).background(colorOfPacked(Colors.textPrimary).copy(alpha = 0.08f)), contentAlignment = Alignment.Center) {
            if (icon != null) {
                Image(painterResource(icon), null)
            } else {
                Text(title(item).take(1), fontSize = 18.sp)
            }
        }
    }

    /** The sample's badge (示例) at the cover's corner. */
    @JvmStatic
    @Composable
    fun badge(modifier: Modifier) {
        Text(
            "示例",
            modifier.background(colorOfPacked(Colors.textPrimary), RoundedCornerShape(4.dp)).padding(horizontal = 3.dp),
            color = Color.White,
            fontSize = 9.sp,
        )
    }
}
