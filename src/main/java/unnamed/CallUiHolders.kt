@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy
import coil3.ImageLoader
import coil3.annotation.ExperimentalCoilApi
import coil3.compose.AsyncImage
import coil3.compose.AsyncImageModelEqualityDelegate
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// Static holders of CallUiUtils.kt, in the forms it calls (composer and changed passed explicitly).
// CallUiUtils.kt imports each under the name it uses (see build/names.tsv).

/** A one-parameter composable slot: a ComposableLambda (it is not a Function3 itself) or a composable Function3. */
@Suppress("UNCHECKED_CAST")
private fun slot3(content: Any): (Any?, Composer, Int) -> Unit =
    if (content is androidx.compose.runtime.internal.ComposableLambda) {
        { p1, composer, changed -> content.invoke(p1, composer, changed) }
    } else {
        content as (Any?, Composer, Int) -> Unit
    }

@Suppress("UNCHECKED_CAST")
private fun slot2(content: Any): (Composer, Int) -> Unit = content as (Composer, Int) -> Unit

/** Box layout, graphics layers, the top-bar shadow, ImageBitmap and set helpers. */
object CallToolkit {
    /** Top-bar shadow elevation (dp). */
    @JvmField
    val defaultStyle: Float = 4f

    /** Box(modifier, contentAlignment, content); mask bit 1 = alignment omitted (TopStart). */
    @JvmStatic
    fun layoutBox(modifier: Modifier, alignment: Alignment?, content: Any, composer: Composer, changed: Int, mask: Int) {
        val align = if ((mask and 2) != 0 || alignment == null) Alignment.TopStart else alignment
        composer.runComposable {
            Box(modifier, align) {
                slot3(content)(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun graphicsLayer(modifier: Modifier, block: Any): Modifier = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)

    @JvmStatic
    fun withLayer(modifier: Modifier, block: Any): Modifier = graphicsLayer(modifier, block)

    /** The top-bar shadow. */
    @JvmStatic
    fun applyStyle(modifier: Modifier, elevation: Float): Modifier = modifier.shadow(elevation.dp)

    /** ImageBitmap(width, height, config); mask bit 2 = config omitted. */
    @JvmStatic
    fun createImageBitmap(width: Int, height: Int, config: Int, mask: Int) =
        createImageBitmap(width, height, if ((mask and 4) != 0) 0 else config)

    @JvmStatic
    fun setOf(items: Array<out Any?>): Set<Any?> = items.toSet()
}

/** Images, colours, hairline width, resource painters. */
object CallUiKit {
    @JvmStatic
    fun colorOf(argb: Long): Long = ColorHelpers.color(argb)

    /** One decimal place, as geometry toString prints floats. */
    @JvmStatic
    fun formatFloat(value: Float): String {
        if (value.isNaN() || value.isInfinite()) return value.toString()
        val scaled = Math.round(value * 10.0) / 10.0
        return scaled.toString()
    }

    @JvmStatic
    fun hairline(composer: Composer): Float = ResourceHelpers.hairline(composer)

    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int) = ResourceHelpers.painterResource(id, composer, changed)

    /**
     * Coil's AsyncImage of request (an ImageRequest or its data) with the app's image loader: nothing
     * shows while it loads or after a failure; onState receives each AsyncImagePainter.State.
     */
    @JvmStatic
    fun asyncImage(
        request: Any,
        modifier: Modifier,
        contentDescription: String?,
        onState: Action1?,
        alignment: Alignment?,
        contentScale: ContentScale,
        composer: Composer,
        changed: Int,
        changed1: Int,
        mask: Int,
    ) {
        composer.runComposable {
            AsyncImage(
                model = request,
                contentDescription = contentDescription,
                modifier = modifier,
                onState = onState?.let { block -> { state: AsyncImagePainter.State -> block(state); Unit } },
                alignment = alignment ?: Alignment.Center,
                contentScale = contentScale,
            )
        }
    }

    /** Coil's rememberAsyncImagePainter(model, imageLoader, transform, onState, contentScale, filterQuality) of state. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberPainter(
        state: AsyncImageState,
        transform: Action1,
        onState: Action1?,
        contentScale: ContentScale,
        filterQuality: Int,
        composer: Composer,
    ): AsyncImagePainter = composer.runComposable {
        rememberAsyncImagePainter(
            state.model,
            state.imageLoader,
            transform as (AsyncImagePainter.State) -> AsyncImagePainter.State,
            onState?.let { block -> { painterState: AsyncImagePainter.State -> block(painterState); Unit } },
            contentScale,
            when (filterQuality) {
                0 -> FilterQuality.None
                2 -> FilterQuality.Medium
                3 -> FilterQuality.High
                else -> FilterQuality.Low
            },
        )
    }
}

/**
 * What CallUiUtils.rememberImagePainter hands to rememberAsyncPainter: the model (an ImageRequest or
 * its data), its equality and the image loader. Coil's painter compares models with
 * LocalAsyncImageModelEqualityDelegate.
 */
@OptIn(ExperimentalCoilApi::class)
class AsyncImageState(
    @JvmField val model: Any?,
    @JvmField val equality: AsyncImageModelEqualityDelegate,
    @JvmField val imageLoader: ImageLoader,
)

/** Press state, failure values, layers, states. */
object CallCore {
    @JvmStatic
    fun collectPressed(source: MutableInteractionSource, composer: Composer): State<Boolean> =
        composer.runComposable { source.collectIsPressedAsState() }

    @JvmStatic
    fun failure(e: Throwable): Any = CallFailure(e)

    @JvmStatic
    fun layerWith(modifier: Modifier, block: Any): Modifier = CallToolkit.graphicsLayer(modifier, block)

    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)
}

/** Effects and a JSON reader. */
object CallMisc {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(effect: Action2, composer: Composer, key: Any?) {
        composer.runComposable { LaunchedEffect(key, effect as suspend CoroutineScope.() -> Unit) }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchedEffectWithOwner(key1: Any?, key2: Any?, effect: Action2, composer: Composer) {
        composer.runComposable { LaunchedEffect(key1, key2, effect as suspend CoroutineScope.() -> Unit) }
    }

    @JvmStatic
    fun sideEffect(action: Action0, composer: Composer) {
        composer.runComposable { SideEffect { action.invoke() } }
    }

    @JvmStatic
    fun optString(key: String, default: String, json: JSONObject): String = jsonString(key, default, json)
}

/** Remembered interaction sources and the key-hash step of inlined layouts. */
object CallComposeUtil {
    /** A new MutableInteractionSource, stored in the current remember slot. */
    @JvmStatic
    fun newInteractionSource(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    @JvmStatic
    fun setCompositeKey(hash: Int, composer: Composer, setHash: Any, nodeComposer: Composer, apply: Any) {
        sa3.v(hash, composer, setHash as Function2<Any?, Any?, Any?>, nodeComposer, apply as Function1<Any?, Any?>)
    }

    @JvmStatic
    fun concat3(a: String, b: String, c: String): String = a + b + c
}

/** Updater steps of inlined layouts. */
object CallUpdaters {
    @JvmStatic
    fun set(setter: Any, composer: Composer, value: Any?) {
        a64.p0(setter as Function2<Any?, Any?, Any?>, composer, value)
    }

    @JvmStatic
    fun applyHash(composer: Composer, block: Any) {
        a64.m0(composer, block as Function1<Any?, Any?>)
    }
}

/** ComposeUiNode setters under CallUiUtils.kt's names. */
object CallNodeSetters {
    @JvmField val nodeFactory: () -> Any? = c70.b as () -> Any?
    @JvmField val setMeasurePolicy: Any = c70.e
    @JvmField val setLocalMap: Any = c70.d
    @JvmField val setCompositeKeyHash: Any = c70.f
    @JvmField val applyKeyHash: Any = c70.g
    @JvmField val setModifier: Any = c70.c
}

/** Group helpers. */
object CallGroups {
    /** Ends the current replace group, starts key and reads its remembered value. */
    @JvmStatic
    fun nextRemembered(key: Int, composer: Composer, unused: Boolean): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** Ends groups in order: true = a node, false = a replace group. */
    @JvmStatic
    fun endGroups(composer: Composer, vararg nodes: Boolean) {
        for (node in nodes) composer.end(node)
    }

    @JvmField
    val EMPTY: Any = Composer.Empty
}

/** Backgrounds and the labelled action row. */
object CallSurfaces {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun backgroundBrush(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    /** A row showing text with content at its end; clicking runs onClick. Mask bit 3 destructive, 5 modifier omitted. */
    @JvmStatic
    fun labeledAction(
        text: String,
        onClick: Action0,
        enabled: Boolean,
        destructive: Boolean,
        style: Any?,
        modifier: Modifier?,
        content: Any,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        composer.runComposable {
            CallComposables.LabeledAction(
                text,
                onClick,
                enabled,
                (mask and 8) == 0 && destructive,
                if ((mask and 32) != 0 || modifier == null) Modifier else modifier,
                slot3(content),
            )
        }
    }
}

/** Material3 IconButton; mask bit 2 = enabled omitted (true). */
object CallIconButtons {
    @JvmStatic
    fun iconButton(onClick: Action0, modifier: Modifier, enabled: Boolean, content: Any, composer: Composer, changed: Int, mask: Int) {
        composer.runComposable {
            IconButton(onClick = { onClick.invoke() }, modifier = modifier, enabled = (mask and 4) != 0 || enabled) {
                slot2(content)(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}

/** Popup(positionProvider, onDismissRequest, properties, content); mask bit 1 = onDismissRequest omitted. */
object CallPopups {
    @JvmStatic
    fun popup(provider: PopupPositionProvider, onDismiss: Action0?, properties: PopupProperties, content: Any, composer: Composer, changed: Int, mask: Int) {
        composer.runComposable {
            Popup(provider, if (onDismiss == null) null else ({ onDismiss.invoke() }), properties) {
                slot2(content)(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}

/** PopupProperties(focusable, securePolicy, clippingEnabled). */
fun PopupConfig(focusable: Boolean, securePolicy: SecureFlagPolicy, clippingEnabled: Boolean, mask: Int): PopupProperties =
    PopupProperties(focusable = focusable, securePolicy = securePolicy, clippingEnabled = clippingEnabled)

/** rememberScrollState(initial); mask bit 0 = initial omitted. */
object CallScroll {
    @JvmStatic
    fun rememberScroll(initial: Int, composer: Composer, changed: Int, mask: Int): ScrollState =
        composer.runComposable { rememberScrollState(if ((mask and 1) != 0) 0 else initial) }
}

/** Remembered composable lambdas and the Canvas composable. */
object CallLambdas {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        // A content made outside a composition (CallUiContent's functions) is already a composable lambda instance.
        block as? ComposableLambda ?: y7.T(key, block, composer)

    @JvmStatic
    fun drawCanvas(modifier: Modifier, onDraw: Any, composer: Composer, changed: Int) {
        ComposeUi.canvas(modifier, onDraw as Function1<Any?, Any?>, composer, changed)
    }
}

/** animateFloatAsState(target, spec, label). */
object CallAnimations {
    @JvmStatic
    fun animateFloat(target: Float, spec: AnimationSpec<Float>, label: String, composer: Composer, changed: Int, mask: Int): State<Float> =
        composer.runComposable { animateFloatAsState(target, spec, label = label) }
}

/** tween(duration, delay 0, easing); mask bit 1 = delay omitted. */
object CallAnimationSpecs {
    @JvmStatic
    fun tween(duration: Int, mask: Int, easing: Easing): AnimationSpec<Float> = androidx.compose.animation.core.tween(duration, 0, easing)
}

/** The standard easing, and a spring given as (response seconds, damping fraction). */
object CallEasings {
    @JvmField
    val standard: Easing = Easings.standard

    @JvmStatic
    fun spring(response: Float, dampingFraction: Float): AnimationSpec<Float> {
        val omega = 2.0 * Math.PI / response
        return spring(dampingRatio = dampingFraction, stiffness = (omega * omega).toFloat())
    }
}

/** Text styles of the call screens. */
object CallTypography {
    @JvmField
    val defaultFamily: FontFamily = FontFamily.Default

    @JvmField
    val bodyStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)

    /** TextStyle(size sp, weight, family); mask bit 1 = weight, bit 2 = family omitted. */
    @JvmStatic
    fun textStyle(size: Float, weight: FontWeight?, family: FontFamily?, composer: Composer, changed: Int, mask: Int): TextStyle =
        ComposeBridge.textStyle(size, if ((mask and 2) != 0) null else weight, if ((mask and 4) != 0) defaultFamily else family)
}

/** TextStyle.copy with a defaults mask numbered on TextStyle.copy's parameters (7 letterSpacing, 17 lineHeight). */
object CallTextStyles {
    @JvmStatic
    fun copy(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: Any?,
        letterSpacing: Long,
        fontFamily: FontFamily?,
        lineHeight: Long,
        textAlign: Any?,
        textDecoration: Any?,
        mask: Int,
    ): TextStyle {
        var result = style
        if ((mask and 1) == 0) result = result.copy(color = Color(color.toULong()))
        if ((mask and 2) == 0) result = result.copy(fontSize = ComposeBridge.textUnit(fontSize))
        if ((mask and 4) == 0 && fontWeight != null) result = result.copy(fontWeight = fontWeight)
        if ((mask and 32) == 0 && fontFamily != null) result = result.copy(fontFamily = fontFamily)
        if ((mask and 128) == 0) result = result.copy(letterSpacing = ComposeBridge.textUnit(letterSpacing))
        if ((mask and (1 shl 17)) == 0) result = result.copy(lineHeight = ComposeBridge.textUnit(lineHeight))
        return result
    }
}

object CallFontWeights {
    @JvmField
    val bold: FontWeight = FontWeight.Bold
}

/** clip(shape) (the other layer settings at their defaults). */
object CallLayers {
    @JvmStatic
    fun shapeLayer(modifier: Modifier, shape: Shape, a: Float, b: Float, c: Float, d: Long, e: Float, mask: Int): Modifier = modifier.clip(shape)
}

/** A gradient stop (position, colour): ColorStop(stop, color) = Pair(stop, color). */
typealias CallColorStop = Pair<Float, Color>

/** Brush.verticalGradient(stops); mask bits 1-3 = startY, endY, tileMode omitted. */
object CallBrushes {
    @JvmStatic
    fun verticalGradient(stops: Array<Pair<Float, Color>?>, startY: Float, endY: Float, mask: Int): Brush {
        val pairs = stops.filterNotNull().toTypedArray()
        return if ((mask and 6) == 6) {
            Brush.verticalGradient(*pairs)
        } else {
            Brush.verticalGradient(*pairs, startY = startY, endY = if ((mask and 4) != 0) Float.POSITIVE_INFINITY else endY)
        }
    }
}

/** Packed colours: ColorValue(packed) boxes one; BASE black, SURFACE white. */
object CallColors {
    operator fun invoke(packed: Long): Color = Color(packed.toULong())

    @JvmField val BASE: Long = Color2.BLACK
    @JvmField val SURFACE: Long = Color2.WHITE

    @JvmStatic
    fun alphaOf(packed: Long): Float = Color(packed.toULong()).alpha

    @JvmStatic
    fun withAlpha(alpha: Float, packed: Long): Long = Color2.withAlpha(alpha, packed)
}

/** composed, materialize and padding forms. */
object CallModifierOps {
    @JvmStatic
    fun composed(modifier: Modifier, factory: @androidx.compose.runtime.Composable Modifier.() -> Modifier): Modifier =
        modifier.composed(factory = factory)

    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = Modifiers.materialize(composer, modifier)

    @JvmStatic
    fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        Modifiers.padding(modifier, start, top, end, bottom, mask)

    @JvmStatic
    fun paddingSymmetric(horizontal: Float, vertical: Float, mask: Int, modifier: Modifier): Modifier =
        Modifiers.symmetricPadding(horizontal, vertical, mask, modifier)

    /** padding(start, bottom, end) with top 0 (mask unused). */
    @JvmStatic
    fun paddingWithDefaults(modifier: Modifier, start: Float, bottom: Float, end: Float, mask: Int): Modifier =
        modifier.padding(start = start.dp, top = 0.dp, end = end.dp, bottom = bottom.dp)
}

/** Arrangements: start, center, spacedBy(dp). */
object CallArrangements {
    @JvmField val start: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start
    @JvmField val center: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = androidx.compose.foundation.layout.Arrangement.Center

    @JvmStatic
    fun spacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
        androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp)
}

/** Size modifiers in dp floats. */
object CallSizes {
    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = SizeModifiers.fillMaxWidth(modifier, fraction)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = SizeModifiers.height(modifier, height)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun sizeWH(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
    @JvmStatic fun requiredSize(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)

    /** heightIn(min, max); mask bit 1 = max omitted. */
    @JvmStatic
    fun heightInMin(min: Float, max: Float, mask: Int, modifier: Modifier): Modifier =
        modifier.heightIn(min.dp, if ((mask and 2) != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp)

    /** widthIn(min, max); mask bit 1 = max omitted. */
    @JvmStatic
    fun widthInMin(min: Float, max: Float, mask: Int, modifier: Modifier): Modifier =
        modifier.widthIn(min.dp, if ((mask and 2) != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp)
}

/** RowScope.weight(weight, fill) as a standalone modifier element. */
fun WeightElement(weight: Float, fill: Boolean): Modifier = WeightModifier(weight, fill)

object CallShapes {
    @JvmField val rectangle: Shape = RectangleShape
}

object CallContentScales {
    @JvmField val crop: ContentScale = ContentScale.Crop
}

/** Default slot contents. */
object CallDefaultSlots {
    /** No actions. */
    @JvmField
    val emptyActions: Action2 = { _, _ -> Unit }
}

/** The style of labelled actions (only the default exists). */
object CallButtonStyles {
    @JvmField
    val defaultStyle: Any = "default"
}

/** The composition locals CallUiUtils.kt consumes. */
object CallLocals {
    @JvmField val inspectionMode = LocalInspectionMode
    @JvmField val lifecycleOwner = androidx.lifecycle.compose.LocalLifecycleOwner
    @JvmField val localViewSettings = LocalViewConfiguration
    @JvmField val localDensity = androidx.compose.ui.platform.LocalDensity
}

/** CompositionLocal holder with the field local (InspectionMode.local, LocalLifecycle.local). */
class CallLocal(@JvmField val local: androidx.compose.runtime.CompositionLocal<Any?>)

@JvmField
val InspectionModeLocal = CallLocal(LocalInspectionMode as androidx.compose.runtime.CompositionLocal<Any?>)

@JvmField
val LifecycleLocal = CallLocal(androidx.lifecycle.compose.LocalLifecycleOwner as androidx.compose.runtime.CompositionLocal<Any?>)

/** Dimensions (dp) and colours of the call screen (values chosen). */
object CallDimens {
    @JvmField val sidePadding = 24f
    @JvmField val bottomPadding = 40f
    @JvmField val controlSize = 64f
    @JvmField val iconGap = 16f
    @JvmField val statusHeight = 24f
    @JvmField val hangupColor: Long = Colors.danger
    @JvmField val captionColor: Long = Colors.surfaceMuted
    @JvmField val accentColor: Long = Colors.accent
}

/** Colours of the call screens (values chosen). */
object CallPalette {
    @JvmField val base: Long = Colors.argb(0xFFF5F6F8L)
    @JvmField val surface: Long = Colors.white
    @JvmField val divider: Long = Colors.muted
    @JvmField val muted: Long = Colors.argb(0xFFB0B4BBL)
    @JvmField val textPrimary: Long = Colors.textPrimary
    @JvmField val textSecondary: Long = Colors.textSecondary
}

/** The stage icon of a call. */
enum class StatusIcon {
    IDLE,
    CONNECTING,
    LISTENING,
    OPENING_MIC,
    PLAYING,
    LOADING,
    THINKING,
    HANGING_UP,
}

/** The connection phase of a call. */
enum class CallPhase {
    CONNECTING,
    CONNECTED,
    ACTIVE,
}

/** How strongly the listening hint nudges. */
enum class HintLevel {
    NORMAL,
    NUDGE,
    SILENT,
}

/** The line style of a divider. */
enum class StrokeKind {
    DEFAULT,
    DASHED,
}

/** Where a handle popup is anchored relative to the handle's position. */
enum class PopupAlignment {
    TopLeft,
    TopRight,
    TopMiddle,
}

object HandleAlignments {
    /** A handle pointing left hangs from its top-right corner. */
    @JvmField val leftAnchor = PopupAlignment.TopRight

    /** A handle pointing right hangs from its top-left corner. */
    @JvmField val rightAnchor = PopupAlignment.TopLeft
}

/** Selection handle size (dp). */
object HandleSizes {
    @JvmField val width = 25f
    @JvmField val height = 25f
}

/** Where a selection handle points (packed offset in the anchor's coordinates, or unspecified). */
fun interface AnchorState {
    fun position(): Long
}

/** Places a popup at the anchor's position, aligned by alignment. */
class AnchorPositionProvider(private val alignment: PopupAlignment, private val anchor: AnchorState) : PopupPositionProvider {
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        val packed = anchor.position()
        if (packed == 0x7fc000007fc00000L) return IntOffset(-windowSize.width, -windowSize.height)
        val x = anchorBounds.left + Math.round(Float.fromBits((packed shr 32).toInt()))
        val y = anchorBounds.top + Math.round(Float.fromBits((packed and 0xffffffffL).toInt()))
        val left = when (alignment) {
            PopupAlignment.TopLeft -> x
            PopupAlignment.TopRight -> x - popupContentSize.width
            PopupAlignment.TopMiddle -> x - popupContentSize.width / 2
        }
        return IntOffset(left, y)
    }
}

/** Receives the placed coordinates of a node. */
fun interface LayoutInfo {
    fun onPlaced(coordinates: LayoutCoordinates)
}

fun LayoutInfoElement(info: LayoutInfo): Modifier = Modifier.onGloballyPositioned { info.onPlaced(it) }

/** A holder of one nanoTime reading (a frame clock for the status line). */
class NanoTimeState(start: Long) {
    private val state = androidx.compose.runtime.mutableLongStateOf(start)

    /** The last frame time; reading it subscribes to frame updates written by the tracking effect. */
    fun currentNanos(): Long = state.longValue

    fun update(nanos: Long) {
        state.longValue = nanos
    }
}

/** Smoothing state of the input level. */
class SilenceTracker {
    @JvmField var lastTime: Double? = null
    @JvmField var level: Double = 0.0
    @JvmField var silence: Double = 0.0
}

/** Remembered stage transitions (misheard detection). */
class MishearTracker {
    @JvmField var lastStage: String? = null
    @JvmField var misheard: Boolean = false
}
