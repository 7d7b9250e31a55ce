@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.util.Base64
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.overscroll
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalAbsoluteTonalElevation
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.colorspace.Adaptation
import androidx.compose.ui.graphics.colorspace.ColorModel
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.Connector
import androidx.compose.ui.graphics.colorspace.Illuminant
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.compose.ui.graphics.colorspace.WhitePoint
import androidx.compose.ui.graphics.colorspace.connect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Remeasurement
import androidx.compose.ui.layout.RemeasurementModifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// Names of SharedMathUtils.kt. SharedMathUtils.kt imports each under the (obfuscated) name it uses;
// see build/names.tsv rows "SharedMathUtils.kt names".

// ---- Composer and scope calls under their obfuscated names ----

fun Composer.smStartRestartGroup(key: Int): Composer = startRestartGroup(key)
fun Composer.smChangedInstance(value: Any?): Boolean = changedInstance(value)
fun Composer.smChanged(value: Any?): Boolean = changed(value)
fun Composer.smChangedBoolean(value: Boolean): Boolean = changed(value)
fun Composer.smChangedFloat(value: Float): Boolean = changed(value)
fun Composer.smChangedInt(value: Int): Boolean = changed(value)
fun Composer.smShouldExecute(force: Int, changed: Boolean): Boolean = shouldExecute(changed, force)
fun Composer.smStartDefaults() = startDefaults()
fun Composer.smDefaultsInvalid(): Boolean = defaultsInvalid
fun Composer.smSkipToGroupEnd() = skipToGroupEnd()
fun Composer.smEndDefaults() = endDefaults()
fun Composer.smRememberedValue(): Any? = rememberedValue()
fun Composer.smUpdateRememberedValue(value: Any?) = updateRememberedValue(value)
fun Composer.smEnd(node: Boolean) = end(node)
fun Composer.smStartReplaceGroup(key: Int) = startReplaceGroup(key)
fun Composer.smEndRestartGroup(): ScopeUpdateScope? = endRestartGroup()
fun <T> Composer.smConsume(local: androidx.compose.runtime.CompositionLocal<T>): T = consume(local)
fun Composer.smSkipping(): Boolean = skipping
val Composer.smCompoundKeyHash: Int get() = compoundKeyHash
fun Composer.smLocalMap() = currentCompositionLocalMap
fun Composer.smStartReusableNode() = startReusableNode()
val Composer.smInserting: Boolean get() = inserting
fun Composer.smCreateNode(factory: Any) = createNode(factory as () -> Any?)
fun Composer.smUseNode() = useNode()

/** The restart block of a scope (written scope.d = block). */
var ScopeUpdateScope.smScopeBlock: ((Composer, Int) -> Unit)?
    get() = null
    set(value) {
        if (value != null) updateScope(value)
    }

/** Modifier.then under its obfuscated name f. */
fun Modifier.smThen(other: Modifier): Modifier = then(other)

// ---- small values ----

typealias SmArrayIterator = Iterator<Any?>

/** An iterator over the array. */
fun SmArrayIterator(items: Array<out Any?>): Iterator<Any?> = items.iterator()

/** A value tagged by kind (DEFAULT_CACHE, BUFFER_POOL). */
class SmTagged(@JvmField val kind: Int)

/** A named marker value (REMOVED_TASK, CLOSED_EMPTY). */
class SmSymbol(@JvmField val kind: Int, @JvmField val name: String) {
    override fun toString(): String = "<$name>"
}

/** A function value with two parameters (jz0). */
typealias SmFn2 = Function2<Any?, Any?, Any?>

/** ProvidedValue of any type (ch). */
typealias SmProvided = ProvidedValue<*>

/** The saveable state holder's saver (r03). */
typealias SmSaver = Saver<Any?, Any>

/** A measure policy of a lazy layout (xg1). */
typealias SmMeasurePolicy = LazyLayoutMeasurePolicy

/** A State of any value (dg3). */
typealias SmState = State<Any?>

// ---- stage and task status of materials ----

/** The processing stage of a material as shown: raw stream stages mapped onto the displayed ones. */
object StageNames {
    @JvmStatic
    fun normalize(stage: String): String {
        val s = stage.trim().lowercase()
        return when (s) {
            "queued" -> "queued"
            "error", "failed" -> "failed"
            "done", "all_background_done", "organizing", "finalizing" -> "organizing"
            "transcribing", "transcribe", "asr" -> "transcribing"
            "selecting" -> "selecting"
            "writing" -> "writing"
            else -> "analyzing"
        }
    }
}

/** Status of a material task. */
object TaskStatus {
    /** True while the task is still being processed (status processing, pending or queued). */
    @JvmStatic
    fun isInProgress(task: JSONObject): Boolean = jsonString("status", "", task) in setOf("processing", "pending", "queued")
}

/** The quota action of a failed task (ErrorActionHelper.buildQuotaAction). */
object SmErrorActions {
    @JvmStatic
    fun resolve(error: Throwable): kotlin.Pair<*, *>? = ErrorActionHelper.buildQuotaAction(error) as kotlin.Pair<*, *>?
}

/** JSON helpers and effects of e44. */
object SmE44 {
    @JvmStatic
    fun jsonString(key: String, default: String, obj: JSONObject): String = unnamed.jsonString(key, default, obj)

    @JvmStatic
    fun jsonObjectOf(vararg pairs: kotlin.Pair<String, Any?>): JSONObject = unnamed.jsonObjectOf(*pairs)

    @JvmStatic
    fun jsonObjectList(key: String, obj: JSONObject): List<JSONObject> = unnamed.jsonObjectList(key, obj)

    @JvmStatic
    fun jsonStringList(key: String, obj: JSONObject): List<String> = stringList(key, obj)

    /** LaunchedEffect(key, effect). */
    @JvmStatic
    fun j(effect: Any, composer: Composer, key: Any?) {
        composer.runComposable { LaunchedEffect(key, effect as suspend CoroutineScope.() -> Unit) }
    }

    /** SideEffect(effect). */
    @JvmStatic
    fun s(effect: fz0, composer: Composer) {
        composer.runComposable { SideEffect { effect.a() } }
    }
}

// ---- Material button internals (renderSection) ----

val ButtonColors.smContainer: Long get() = containerColor.value.toLong()
val ButtonColors.smContent: Long get() = contentColor.value.toLong()
val ButtonColors.smDisabledContainer: Long get() = disabledContainerColor.value.toLong()
val ButtonColors.smDisabledContent: Long get() = disabledContentColor.value.toLong()

/** Elevations (dp) of a section by interaction: a default, b pressed, c focused, d hovered, e disabled. */
class SmButtonElevation(
    @JvmField val a: Float,
    @JvmField val b: Float,
    @JvmField val c: Float,
    @JvmField val d: Float,
    @JvmField val e: Float,
)

/** Filled button elevations (dp): b container, k pressed, h focused, i hovered, d disabled. */
object SmButtonTokens {
    @JvmField val b = 0f
    @JvmField val k = 0f
    @JvmField val h = 0f
    @JvmField val i = 1f
    @JvmField val d = 0f
}

/** Interaction sources remembered in the current slot. */
object SmSa3 {
    @JvmStatic
    fun d(composer: Composer): MutableInteractionSource = CallComposeUtil.newInteractionSource(composer)
}

/** The active interactions of a section (da3). */
typealias SmInteractionList = SnapshotStateList<Any?>

/** Collects source's interactions into list (presses, focus and hover that are still active). */
fun smCollectInteractions(source: MutableInteractionSource?, list: SnapshotStateList<Any?>, completion: Any?, kind: Int):
    suspend CoroutineScope.() -> Unit = {
        source?.interactions?.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press, is FocusInteraction.Focus, is HoverInteraction.Enter -> list.add(interaction)
                is PressInteraction.Release -> list.remove(interaction.press)
                is PressInteraction.Cancel -> list.remove(interaction.press)
                is FocusInteraction.Unfocus -> list.remove(interaction.focus)
                is HoverInteraction.Exit -> list.remove(interaction.enter)
            }
        }
    }

typealias SmDpAnimatable = Animatable<Dp, AnimationVector1D>

/** Animatable(initial, converter); threshold and label at their defaults. */
fun SmDpAnimatable(initial: Dp, converter: androidx.compose.animation.core.TwoWayConverter<Dp, AnimationVector1D>, threshold: Any?, mask: Int):
    Animatable<Dp, AnimationVector1D> = Animatable(initial, converter)

/** The animation state of an animatable: b = its value as a State. */
class SmAnimationState(@JvmField val b: State<Dp>)

val Animatable<Dp, AnimationVector1D>.smState: SmAnimationState get() = SmAnimationState(asState())

/** Animates animatable to target (dp). */
fun smAnimateElevation(
    animatable: Animatable<Dp, AnimationVector1D>,
    target: Float,
    enabled: Boolean,
    elevation: SmButtonElevation,
    interaction: Interaction?,
    completion: Any?,
): suspend CoroutineScope.() -> Unit = {
    animatable.animateTo(Dp(target))
}

val Dp.smValue: Float get() = value

/** Dp.VectorConverter (g). */
object SmConverters {
    @JvmField
    val g = Dp.VectorConverter
}

/** Semantics and layer blocks: 11 = role Button, 20 = an offscreen layer. */
fun smBlock(kind: Int): hz0 = hz0 { receiver ->
    when (kind) {
        11 -> (receiver as SemanticsPropertyReceiver).role = Role.Button
        else -> (receiver as GraphicsLayerScope).compositingStrategy = CompositingStrategy.Offscreen
    }
    Unit
}

/** Draw block clipping the content to shape (the rounded-shape branch of applyWhen). */
fun smClipDraw(kind: Int, shape: Shape): (ContentDrawScope) -> Unit = { scope ->
    val outline = shape.createOutline(scope.size, scope.layoutDirection, scope)
    val path = Path().apply { addOutline(outline) }
    scope.clipPath(path, ClipOp.Intersect) { scope.drawContent() }
}

/** Modifier helpers of u64 (H = graphicsLayer(block), g0 = rememberUpdatedState, A = derivedStateOf). */
object SmU64 {
    @JvmStatic
    fun H(modifier: Modifier, block: Any): Modifier = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)

    @JvmStatic
    fun g0(value: Any?, composer: Composer): State<Any?> = composer.runComposable { rememberUpdatedState(value) }

    @JvmStatic
    fun A(calculation: fz0): State<Any?> = derivedStateOf { calculation.a() }
}

/** y53.w = drawWithContent(block); y53.a = BoxWithConstraints(modifier, alignment, content). */
object SmY53 {
    @JvmStatic
    fun w(modifier: Modifier, block: Any): Modifier = modifier.drawWithContent(block as ContentDrawScope.() -> Unit)

    @JvmStatic
    fun a(modifier: Modifier, alignment: Alignment?, content: Any, composer: Composer, changed: Int, mask: Int) {
        composer.runComposable {
            BoxWithConstraints(modifier, if ((mask and 2) != 0 || alignment == null) Alignment.TopStart else alignment) {
                (content as (Any?, Composer, Int) -> Any?)(this, currentComposer, 0)
            }
        }
    }
}

/** vy.v = clip(shape); vy.C = the element of context under key; vy.w = clipScrollableContainer (vertical). */
object SmVy {
    @JvmStatic
    fun v(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun C(context: SmNodeContext, key: Any?): Any? = context.find(key)

    @JvmStatic
    fun w(modifier: Modifier): Modifier = modifier.clipScrollableContainer(Orientation.Vertical)
}

/** A node that can look up provided elements by key. */
fun interface SmNodeContext {
    fun find(key: Any?): Any?
}

/** A provided navigation element: s = its state. */
class SmNavElement(@JvmField val s: Any?) {
    companion object {
        /** The lookup key. */
        @JvmField
        val t = Any()
    }
}

/** The navigation state a node provides. */
class SmNavState

/** The shapes of a theme by key (a = CornerFull -> CircleShape). */
object SmShapes {
    @JvmStatic
    fun a(key: Any?, composer: Composer): Shape = CircleShape
}

/** Shape keys (b = CornerFull). */
object SmShapeKeys {
    @JvmField
    val b: Any = "CornerFull"
}

/** ButtonDefaults.ContentPadding (a). */
object SmButtonDefaults {
    @JvmField
    val a: PaddingValues = ButtonDefaults.ContentPadding
}

/** The composition locals (a of bj3 = LocalAbsoluteTonalElevation; a of aa0 = LocalContentColor). */
object SmTonalElevation {
    @JvmField
    val a: ProvidableCompositionLocal<Dp> = LocalAbsoluteTonalElevation
}

object SmContentColor {
    @JvmField
    val a: ProvidableCompositionLocal<Color> = LocalContentColor
}

fun <T> ProvidableCompositionLocal<T>.smProvides(value: T): ProvidedValue<T> = provides(value)

/** A packed colour as Color (s10(packed)). */
fun SmColor(packed: Long): Color = Color(packed.toULong())

/** CompositionLocalProvider(values, content). */
object SmMb3 {
    @JvmStatic
    fun e(values: Array<ProvidedValue<*>?>, content: Any, composer: Composer, changed: Int) {
        composer.runComposable {
            CompositionLocalProvider(*values.filterNotNull().toTypedArray()) {
                (content as (Composer, Int) -> Any?)(currentComposer, 0)
            }
        }
    }
}

/** The section's content: a centred row in contentColor, padded by contentPadding. */
fun smSectionContent(contentColor: Long, contentPadding: PaddingValues, content: f50): @Composable () -> Unit = {
    CompositionLocalProvider(LocalContentColor provides Color(contentColor.toULong())) {
        Row(
            Modifier.defaultMinSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight).padding(contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content.invoke(this, currentComposer, 0)
        }
    }
}

/** The section's surface: shadow, background in shape, clickable; content inside. */
fun smSectionSurface(
    modifier: Modifier,
    shape: Shape,
    containerColor: Long,
    absoluteElevation: Float,
    source: MutableInteractionSource?,
    enabled: Boolean,
    onClick: fz0,
    shadowElevation: Float,
    content: Any,
): @Composable () -> Unit = {
    Box(
        modifier
            .shadow(shadowElevation.dp, shape, clip = false)
            .background(Color(containerColor.toULong()), shape)
            .clip(shape)
            .clickable(source, ripple(), enabled, null, Role.Button) { onClick.a() },
        propagateMinConstraints = true,
    ) {
        (content as (Composer, Int) -> Any?)(currentComposer, 0)
    }
}

fun smSectionRestart(
    onClick: fz0, modifier: Modifier, enabled: Boolean, shape: Shape, colors: ButtonColors, elevation: SmButtonElevation?,
    contentPadding: PaddingValues, interactionSource: MutableInteractionSource?, content: f50, changed: Int, defaultMask: Int,
): (Composer, Int) -> Unit = { c, _ ->
    renderSection(onClick, modifier, enabled, shape, colors, elevation, contentPadding, interactionSource, content, c, restartFlags(changed), defaultMask)
}

fun smSectionDefaultRestart(
    onClick: fz0, modifier: Modifier, enabled: Boolean, shape: Shape, colors: ButtonColors, contentPadding: PaddingValues,
    interactionSource: MutableInteractionSource?, content: f50, changed: Int,
): (Composer, Int) -> Unit = { c, _ ->
    renderSectionDefault(onClick, modifier, enabled, shape, colors, contentPadding, interactionSource, content, c, restartFlags(changed))
}

// ---- text ----

/** Packed text units: a0(value, type) = type bits with the float, S(n) = n sp. */
object SmI64 {
    @JvmStatic
    fun a0(value: Float, type: Long): Long = CallUiUtils.packFloatBits(value, type)

    @JvmStatic
    fun S(value: Int): Long = CallUiUtils.packIntToLong(value)
}

/** Font families (b = Default). */
object SmFontFamilies {
    @JvmField
    val b: FontFamily = FontFamily.Default
}

/** Colours of the link footer (j = label grey). */
object SmRk {
    @JvmField
    val j: Long = Colors.textSecondary
}

typealias SmTextStyle = TextStyle

/** TextStyle from packed values; mask numbered on TextStyle's parameters (1 fontSize, 2 weight, 5 family, 7 letterSpacing, 17 lineHeight, 0 color). */
fun SmTextStyle(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    a: Any?,
    b: Int,
    lineHeight: Long,
    c: Any?,
    d: Any?,
    mask: Int,
): TextStyle {
    var style = TextStyle()
    if ((mask and 1) == 0) style = style.copy(color = Color(color.toULong()))
    if ((mask and 2) == 0) style = style.copy(fontSize = ComposeBridge.textUnit(fontSize))
    if ((mask and 4) == 0 && fontWeight != null) style = style.copy(fontWeight = fontWeight)
    if ((mask and 32) == 0 && fontFamily != null) style = style.copy(fontFamily = fontFamily)
    if ((mask and 128) == 0) style = style.copy(letterSpacing = ComposeBridge.textUnit(letterSpacing))
    if ((mask and (1 shl 17)) == 0) style = style.copy(lineHeight = ComposeBridge.textUnit(lineHeight))
    return style
}

fun smLabelRestart(s: String, size: Float, changed: Int, defaultMask: Int): (Composer, Int) -> Unit =
    { c, _ -> drawLabel(s, size, c, restartFlags(changed), defaultMask) }

fun smFooterRestart(changed: Int, kind: Int, s: String): (Composer, Int) -> Unit =
    { c, _ -> drawLinkFooter(s, c, restartFlags(changed)) }

/** The two platform lists of the link footer: on one line when they fit the width, else one line each. */
fun smFooterContent(domestic: String, overseas: String, measurer: TextMeasurer, kind: Int):
    @Composable androidx.compose.foundation.layout.BoxWithConstraintsScope.() -> Unit = {
        val style = textStyleOfSize(12f)
        val color = Color(Colors.textSecondary.toULong())
        val parts = listOf(domestic, overseas).filter { it.isNotEmpty() }
        val joined = parts.joinToString("\u3001")
        val width = with(LocalDensity.current) { maxWidth.roundToPx() }
        if (measurer.measure(joined, style).size.width <= width) {
            Text(joined, color = color, style = style)
        } else {
            androidx.compose.foundation.layout.Column {
                for (part in parts) Text(part, color = color, style = style)
            }
        }
    }

/** Composition locals of text measuring: k font resolver, h density, n layout direction. */
object SmTextLocals {
    @JvmField val k = LocalFontFamilyResolver
    @JvmField val h = LocalDensity
    @JvmField val n = LocalLayoutDirection
}

typealias SmParagraph = Paragraph

/** Paragraph(intrinsics, constraints, maxLines, ellipsis). */
fun SmParagraph(intrinsics: ParagraphIntrinsics, maxLines: Int, overflow: Int, constraints: Long): Paragraph =
    Paragraph(intrinsics, Constraints(constraints), maxLines, if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip)

/** ParagraphIntrinsics(text, style, spans, placeholders, resolver, density). */
fun smIntrinsics(
    text: String,
    style: TextStyle,
    spans: List<AnnotatedString.Range<androidx.compose.ui.text.SpanStyle>>,
    placeholders: List<AnnotatedString.Range<androidx.compose.ui.text.Placeholder>>,
    resolver: FontFamily.Resolver,
    density: Density,
): ParagraphIntrinsics = ParagraphIntrinsics(text, style, spans, placeholders, density, resolver)

object SmEmptyLists {
    @JvmField
    val a: List<Nothing> = emptyList()
}

// ---- saveable ----

/** autoSaver (d); T = rememberComposableLambda. */
object SmY7 {
    @JvmField
    val d: Saver<Any?, Any> = autoSaver<Any?>() as Saver<Any?, Any>

    @JvmStatic
    fun T(key: Int, block: Any, composer: Composer) = y7.T(key, block, composer)
}

fun Saver<Any?, Any>.smRestore(value: Any): Any? = restore(value)

fun SaveableStateRegistry.smConsumeRestored(key: String): Any? = consumeRestored(key)

object SmSaveableLocals {
    @JvmField
    val a = LocalSaveableStateRegistry
}

/** The remembered saveable value: saver, registry, key, value (d), inputs (i); keeps its registry entry. */
class SmSaveableHolder(
    private var saver: Saver<Any?, Any>,
    private var registry: SaveableStateRegistry?,
    private var key: String,
    @JvmField var d: Any?,
    @JvmField var i: Array<Any?>,
) {
    private var entry: SaveableStateRegistry.Entry? = null

    fun update(saver: Saver<Any?, Any>, registry: SaveableStateRegistry?, key: String, value: Any?, inputs: Array<Any?>) {
        var reregister = false
        if (this.registry !== registry) {
            this.registry = registry
            reregister = true
        }
        if (this.key != key) {
            this.key = key
            reregister = true
        }
        this.saver = saver
        d = value
        i = inputs
        if (entry == null || reregister) register()
    }

    private fun register() {
        entry?.unregister()
        val r = registry ?: return
        entry = r.registerProvider(key) { with(saver) { androidx.compose.runtime.saveable.SaverScope { r.canBeSaved(it) }.save(d) } }
    }
}

/** The effect keeping holder's value and registration current. */
fun smSaveableEffect(
    holder: SmSaveableHolder,
    saver: Saver<Any?, Any>,
    registry: SaveableStateRegistry?,
    key: String,
    value: Any?,
    inputs: Array<Any?>,
    kind: Int,
): fz0 = fz0 {
    holder.update(saver, registry, key, value, inputs)
    Unit
}

/** Factory of a new list state (b73(20)). */
fun smListStateFactory(kind: Int): fz0 = fz0 { SmListState() }

// ---- a vertical lazy list (renderScrollable) ----

/** Scroll position of the list: first visible item and its offset (px); f = the remeasurement modifier, l = Saver. */
class SmListState(firstIndex: Int = 0, firstOffset: Int = 0) : ScrollableState {
    private var index by mutableIntStateOf(firstIndex)
    private var offset by mutableIntStateOf(firstOffset)
    private var remeasurement: Remeasurement? = null
    private var pending = 0f
    @JvmField var itemCount = 0
    @JvmField var lastVisible = 0

    val firstVisibleItemIndex: Int get() = index
    val firstVisibleItemScrollOffset: Int get() = offset

    @JvmField
    val f: Modifier = object : RemeasurementModifier {
        override fun onRemeasurementAvailable(remeasurement: Remeasurement) {
            this@SmListState.remeasurement = remeasurement
        }
    }

    private val scrollable = ScrollableState { delta ->
        if ((delta < 0 && index == 0 && offset == 0) || (delta > 0 && lastVisible >= itemCount - 1 && pending == 0f)) {
            0f
        } else {
            pending += delta
            remeasurement?.forceRemeasure()
            val consumed = delta - pending
            pending = 0f
            consumed
        }
    }

    /** Takes the pending scroll (px) into the position; returns what it could not apply. */
    fun applyScroll(itemHeights: (Int) -> Int): Float {
        var remaining = pending
        var i = index
        var o = offset + remaining.toInt()
        remaining -= remaining.toInt()
        while (o < 0 && i > 0) {
            i--
            o += itemHeights(i)
        }
        if (o < 0) o = 0
        while (i < itemCount - 1 && o >= itemHeights(i)) {
            o -= itemHeights(i)
            i++
        }
        index = i
        offset = o
        pending = remaining
        return remaining
    }

    override suspend fun scroll(scrollPriority: androidx.compose.foundation.MutatePriority, block: suspend ScrollScope.() -> Unit) =
        scrollable.scroll(scrollPriority, block)

    override fun dispatchRawDelta(delta: Float): Float = scrollable.dispatchRawDelta(delta)

    override val isScrollInProgress: Boolean get() = scrollable.isScrollInProgress

    companion object {
        @JvmField
        val l: Saver<Any?, Any> = listSaver<SmListState, Int>(
            save = { listOf(it.index, it.offset) },
            restore = { SmListState(it[0], it[1]) },
        ) as Saver<Any?, Any>
    }
}

/** Items of the list: what itemContent adds through item(...) and items(...). */
class SmItemScope {
    val contents = ArrayList<@Composable () -> Unit>()

    fun item(content: @Composable () -> Unit) {
        contents.add(content)
    }

    fun items(count: Int, content: @Composable (Int) -> Unit) {
        for (i in 0 until count) contents.add { content(i) }
    }
}

/** The item provider built from itemContent (se2). */
fun smItemProviderOf(content: State<Any?>, kind: Int): fz0 = fz0 {
    val scope = SmItemScope()
    (content.value as? Function1<Any?, Any?>)?.invoke(scope)
    object : LazyLayoutItemProvider {
        override val itemCount: Int get() = scope.contents.size

        @Composable
        override fun Item(index: Int, key: Any) {
            scope.contents[index]()
        }
    }
}

/** Holder of the provider state (m04). */
class SmProviderHolder(@JvmField val provider: State<Any?>)

/** Factory reading the holder's provider (ga3). */
fun smProviderFactory(kind: Int, holder: SmProviderHolder): fz0 = fz0 { holder.provider.value }

object SmGe1 {
    @JvmStatic
    fun k(key: Int, composer: Composer, unused: Boolean): Any? = CallGroups.nextRemembered(key, composer, unused)
}

object SmOverscroll {
    @JvmStatic
    fun a(composer: Composer) = composer.runComposable { rememberOverscrollEffect() }
}

fun smOverscrollModifier(effect: androidx.compose.foundation.OverscrollEffect?): Modifier = Modifier.overscroll(effect)

object SmFlingDefaults {
    @JvmStatic
    fun a(composer: Composer): FlingBehavior = composer.runComposable { ScrollableDefaults.flingBehavior() }
}

typealias SmFling = FlingBehavior

fun SmFling(defaults: FlingBehavior): FlingBehavior = defaults

/** scrollable(state, orientation, overscroll, enabled, reverseDirection, fling); mask bit 3 = enabled omitted. */
object SmScrollables {
    @JvmStatic
    fun b(
        modifier: Modifier,
        state: ScrollableState,
        orientation: Orientation,
        overscroll: androidx.compose.foundation.OverscrollEffect?,
        enabled: Boolean,
        reverseDirection: Boolean,
        fling: FlingBehavior,
        mask: Int,
    ): Modifier = modifier.scrollable(state, orientation, overscroll, (mask and 8) != 0 || enabled, reverseDirection, fling)
}

/** Measures the visible items top to bottom from the state's position; primarySize = spacing (dp). */
fun smListMeasurePolicy(
    contentPadding: PaddingValues,
    primarySize: Float,
    secondarySize: Float,
    state: SmListState,
    provider: State<Any?>,
): LazyLayoutMeasurePolicy = LazyLayoutMeasurePolicy { constraints ->
    val itemProvider = provider.value as LazyLayoutItemProvider
    val count = itemProvider.itemCount
    state.itemCount = count
    val spacing = primarySize.dp.roundToPx()
    val top = contentPadding.calculateTopPadding().roundToPx()
    val bottom = contentPadding.calculateBottomPadding().roundToPx()
    val start = contentPadding.calculateStartPadding(layoutDirection).roundToPx()
    val end = contentPadding.calculateEndPadding(layoutDirection).roundToPx()
    val childConstraints = Constraints(maxWidth = maxOf(0, constraints.maxWidth - start - end))
    val heights = HashMap<Int, Int>()
    fun heightOf(i: Int): Int = heights.getOrPut(i) { measure(i, childConstraints).maxOfOrNull { it.height }?.plus(spacing) ?: spacing }
    if (count > 0) state.applyScroll { heightOf(it.coerceIn(0, count - 1)) }
    val viewport = if (constraints.hasBoundedHeight) constraints.maxHeight else Int.MAX_VALUE
    val placed = ArrayList<Pair<Int, List<androidx.compose.ui.layout.Placeable>>>()
    var y = top - state.firstVisibleItemScrollOffset
    var i = state.firstVisibleItemIndex
    while (i < count && y < viewport) {
        val placeables = measure(i, childConstraints)
        placed.add(y to placeables)
        y += (placeables.maxOfOrNull { it.height } ?: 0) + spacing
        state.lastVisible = i
        i++
    }
    val width = constraints.constrainWidth(constraints.maxWidth)
    val height = constraints.constrainHeight(if (viewport == Int.MAX_VALUE) y + bottom else viewport)
    layout(width, height) {
        for ((py, placeables) in placed) for (p in placeables) p.place(start, py)
    }
}

object SmD44 {
    @JvmStatic
    fun Q(stage: String): String = StageNames.normalize(stage)

    /** LazyLayout(itemProvider, modifier, prefetchState, measurePolicy); mask bit 2 = prefetchState omitted. */
    @JvmStatic
    fun d(factory: fz0, modifier: Modifier, prefetch: Any?, policy: LazyLayoutMeasurePolicy, composer: Composer, changed: Int, mask: Int) {
        composer.runComposable {
            LazyLayout({ factory.a() as LazyLayoutItemProvider }, modifier, null, policy)
        }
    }
}

fun smListRestart(
    state: SmListState, modifier: Modifier, contentPadding: PaddingValues, primarySize: Float, secondarySize: Float,
    itemContent: hz0, changed: Int,
): (Composer, Int) -> Unit = { c, _ ->
    renderScrollable(state, modifier, contentPadding, primarySize, secondarySize, itemContent, c, restartFlags(changed))
}

// ---- lines of a lazy layout (averageSize) ----

/** A line of items (k) with its spacing (q). */
class SmLine(@JvmField val k: List<Any?>, @JvmField val q: Int)

/** An item of a line with its size (n). */
class SmLineItem(@JvmField val n: Int)

/** A packed-index table: j sorted ends, i the entries. */
class SmIndexTable(@JvmField val i: List<Any?>, @JvmField val j: IntArray)

// ---- colour spaces ----

/** Illuminant.D50 (e). */
object SmIlluminants {
    @JvmField
    val e: WhitePoint = Illuminant.D50
}

/** Colour models: a = Rgb; a(x, y) compares two. */
object SmColorModels {
    val a: ColorModel = ColorModel.Rgb

    @JvmStatic
    fun a(first: ColorModel, second: ColorModel): Boolean = first == second
}

val ColorSpace.smModel: ColorModel get() = model

val WhitePoint.smX: Float get() = x
val WhitePoint.smY: Float get() = y

/** The white point as XYZ (x/y, 1, (1-x-y)/y). */
fun WhitePoint.smToXyz(): FloatArray = floatArrayOf(x / y, 1f, (1f - x - y) / y)

val Rgb.smName: String get() = name
val Rgb.smPrimaries: FloatArray get() = getPrimaries()
val Rgb.smWhitePoint: WhitePoint get() = whitePoint
val Rgb.smTransform: FloatArray get() = getTransform()
val Rgb.smOetf: (Double) -> Double get() = oetf
val Rgb.smEotf: (Double) -> Double get() = eotf
val Rgb.smMin: Float get() = getMinValue(0)
val Rgb.smMax: Float get() = getMaxValue(0)
val Rgb.smTransfer: TransferParameters? get() = transferParameters

typealias SmRgb = Rgb

/** An RGB space with the given transform (XYZ matrix) and transfer functions. */
fun SmRgb(
    name: String,
    primaries: FloatArray,
    whitePoint: WhitePoint,
    transform: FloatArray,
    oetf: Any,
    eotf: Any,
    min: Float,
    max: Float,
    transfer: TransferParameters?,
    id: Int,
): Rgb = Rgb(name, transform, oetf as (Double) -> Double, eotf as (Double) -> Double)

/** The Bradford adaptation matrix (c.b), column-major. */
object SmAdaptations {
    class Matrix(@JvmField val b: FloatArray)

    @JvmField
    val c = Matrix(floatArrayOf(0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f))
}

typealias SmConnector = Connector

/** Connectors: source.connect(destination). */
fun SmConnector(source: ColorSpace, destination: ColorSpace, kind: Int): Connector = source.connect(destination)

fun smRgbConnector(source: Rgb, destination: Rgb): Connector = source.connect(destination)

// ---- secure prefs of the payment library ----

object SmTextUtils {
    @JvmStatic
    fun h(text: String?): Boolean = text.isNullOrEmpty()
}

/** Encoding of stored values: a() = the key, b(key, text) encodes, d(key, text) decodes. */
object SmSecureCodec {
    @JvmStatic
    fun a(): String = "vkeyid"

    @JvmStatic
    fun b(key: String, text: String?): String = Base64.encodeToString((text ?: "").toByteArray(), Base64.NO_WRAP)

    @JvmStatic
    fun d(key: String, text: String?): String = String(Base64.decode(text ?: "", Base64.NO_WRAP))
}

/** Writes values into the named preferences. */
object SmPrefsWriter {
    @JvmStatic
    fun a(context: Context, name: String, values: Map<String?, String?>) {
        val editor = context.getSharedPreferences(name, 0).edit()
        for ((k, v) in values) editor.putString(k, v)
        editor.apply()
    }
}

/** Arrangement.spacedBy(dp) with an int dp. */
object SmIl {
    @JvmStatic
    fun g(space: Int): Arrangement.HorizontalOrVertical = il.g(space.toFloat())
}
