@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.selection.selectable
import android.content.ClipData
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationResponse
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONObject

// Names SetOps.java uses (Java sees these Kotlin classes and objects under the same names; see
// build/names.tsv rows "SetOps.java names").

// ---- function values ----

/** A one-argument function value (callbacks, semantics and draw blocks). */
interface ValueKey : Function1<Any?, Any?>

/** A launched-effect body (suspend CoroutineScope.() -> Unit as Function2(scope, continuation)). */
interface Block2 : Function2<Any?, Any?, Any?>

/** Wraps a suspend block as a Block2 (LaunchedEffect starts it like any suspend function value). */
abstract class SuspendBlock : Block2 {
    abstract suspend fun run(scope: CoroutineScope)

    private val body: suspend CoroutineScope.() -> Unit = { run(this) }

    override fun invoke(p1: Any?, p2: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(p1, p2)
}

/** A restart block (composer, changed). */
abstract class Restarter : Function2<Composer, Int, Unit> {
    abstract fun recompose(composer: Composer, flags: Int)

    override fun invoke(composer: Composer, changed: Int) = recompose(composer, 0)
}

// ---- collections and arrays ----

object IterableOps {
    @JvmStatic fun toList(iterable: Iterable<*>): List<Any?> = iterable.toList()
    @JvmStatic fun toSet(iterable: Iterable<*>): Set<Any?> = iterable.toSet()
    @JvmStatic fun last(list: List<*>): Any? = list.last()
}

object Capacities {
    @JvmStatic
    fun mapCapacity(expected: Int): Int = when {
        expected < 0 -> expected
        expected < 3 -> expected + 1
        expected < (1 shl 30) -> ((expected / 0.75f) + 1f).toInt()
        else -> Int.MAX_VALUE
    }
}

object CollectionOps {
    @JvmStatic
    fun addAll(target: MutableCollection<Any?>, items: Iterable<*>): Boolean {
        var changed = false
        for (item in items) if (target.add(item)) changed = true
        return changed
    }

    /** toMutableList / plus as ArrayLists (SearchHistoryViewModel). */
    @JvmStatic
    fun toMutableList(items: Iterable<*>): java.util.ArrayList<Any?> = java.util.ArrayList(items.toList())

    @JvmStatic
    fun plus(first: Iterable<*>, second: Iterable<*>): java.util.ArrayList<Any?> = java.util.ArrayList(first.toList() + second.toList())

    /** toList(items) (PropertyActionFunction's default kind). */
    @JvmStatic
    fun toList(items: Iterable<*>): List<Any?> = items.toList()

    /** toSet(items): an insertion-ordered set (ConversationMerger). */
    @JvmStatic
    fun toSet(items: Iterable<*>): Set<Any?> = items.toSet()

    /** the last element, or null for an empty list (ConversationMerger). */
    @JvmStatic
    fun lastOrNull(list: List<*>): Any? = list.lastOrNull()
}

object NoItemsSet {
    @JvmField
    val INSTANCE: Set<Any?> = emptySet()
}

/** The shared empty list. */
class NoItemsList private constructor() : java.util.AbstractList<Any?>() {
    override val size: Int get() = 0

    override fun get(index: Int): Any? = throw IndexOutOfBoundsException("Empty list doesn't contain element at index $index.")

    companion object {
        @JvmField
        val INSTANCE = NoItemsList()
    }
}

object ListOps {
    @JvmStatic fun arrayListOf(items: Array<Any?>): ArrayList<Any?> = arrayListOf(*items)
    @JvmStatic fun lastIndex(list: List<*>): Int = list.size - 1
    @JvmStatic fun throwIndexOverflow() {
        throw ArithmeticException("Index overflow has happened.")
    }

    /** toSet (insertion order kept). */
    @JvmStatic fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()

    /** first + second. */
    @JvmStatic fun <T> concat(first: List<T>, second: Iterable<T>): List<T> = first + second

    /** (ContentCardsKt) the first element (NoSuchElementException when empty) / all but the first n. */
    @JvmStatic fun <T> first(items: List<T>): T = items.first()
    @JvmStatic fun <T> drop(items: Iterable<T>, n: Int): List<T> = items.drop(n)
}

object ArrayCopy {
    /** copyInto(destination, destinationOffset, startIndex, endIndex). */
    @JvmStatic
    fun copyInto(source: Array<Any?>, destination: Array<Any?>, destinationOffset: Int, startIndex: Int, endIndex: Int): Array<Any?> =
        source.copyInto(destination, destinationOffset, startIndex, endIndex)

    /** copyInto with defaults mask (bit 2 = startIndex 0 given as destinationOffset... bit 3 = endIndex = size): [0, endIndex) to offset 0. */
    @JvmStatic
    fun copyIntoDefault(source: Array<Any?>, destination: Array<Any?>, destinationOffset: Int, endIndex: Int, mask: Int): Array<Any?> =
        source.copyInto(destination, destinationOffset, 0, endIndex)
}

object MiscUtils {
    @JvmStatic fun concat(a: String?, b: String?): String = (a ?: "null") + (b ?: "null")
    @JvmStatic fun concat3(a: String?, b: String?, c: String?): String = (a ?: "null") + (b ?: "null") + (c ?: "null")

    /** A new MutableInteractionSource stored in the current remember slot. */
    @JvmStatic
    fun newInteractionSource(composer: Composer) = CallComposeUtil.newInteractionSource(composer)

    @JvmStatic
    fun applyCompositeKey(hash: Int, composer: Composer, setHash: Any, nodeComposer: Composer, apply: Any) =
        CallComposeUtil.setCompositeKey(hash, composer, setHash, nodeComposer, apply)
}

object Requirements {
    @JvmStatic
    fun illegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }
}

/** kotlin.NoWhenBranchMatchedException as thrown by exhaustive switches. */
class UnmatchedBranchException : RuntimeException()

// ---- packed ranges, colours and units ----

/** Packed text ranges (start in the high 32 bits, end in the low 32 bits). */
object RangeOps {
    @JvmStatic fun start(range: Long): Int = (range shr 32).toInt()
    @JvmStatic fun end(range: Long): Int = (range and 0xffffffffL).toInt()
    @JvmStatic fun min(range: Long): Int = minOf(start(range), end(range))
    @JvmStatic fun max(range: Long): Int = maxOf(start(range), end(range))
    @JvmStatic fun length(range: Long): Int = max(range) - min(range)
}

object RangePacker {
    @JvmStatic fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

/** Packed colours. */
object ColorOps {
    /** (SubmitBarLambda) white (the input surface). */
    @JvmField val WHITE: Long = Color2.WHITE
    @JvmField val UNSPECIFIED: Long = Color2.UNSPECIFIED
    @JvmField val NEUTRAL_BACKGROUND: Long = Colors.surfaceMuted
    @JvmField val CONTENT_ON_ACCENT: Long = Colors.white

    @JvmStatic fun equalsColor(a: Long, b: Long): Boolean = a == b

    /** The colour class's static read at the top of a colour holder's hashCode (its value is unused). */
    @JvmField val HASH_BASE: Int = 0
    @JvmStatic fun copyAlpha(alpha: Float, color: Long): Long = Color2.withAlpha(alpha, color)
}

/** Packed text units. */
object UnitOps {
    @JvmField val UNSPECIFIED: Long = 0x7FC00000L

    @JvmStatic fun equalsUnit(a: Long, b: Long): Boolean = a == b
}

// ---- views ----

/** The owner stored on a view under the view-tree tag. */
open class ViewTreeOwner

/** Per-view holder stored under its tag (views of the same tree share nothing). */
class ViewTagHolder {
    @JvmField val values = HashMap<Any?, Any?>()
}

object ViewCompatUtil {
    @JvmStatic fun getParentOrNull(view: View): ViewParent? = view.parent
}

/** Loads drawables by id. */
class DrawableCache private constructor() {
    fun loadDrawable(context: Context, id: Int): Drawable? = androidx.core.content.ContextCompat.getDrawable(context, id)

    companion object {
        private val instance = DrawableCache()

        @JvmStatic fun get(): DrawableCache = instance
    }
}

// ---- lazy grid measuring (createMeasuredItem) ----

interface ItemMeasurer {
    fun measure(index: Int): List<*>
}

interface KeyProvider {
    fun getKey(index: Int): Any?
}

interface MeasurableItem {
    fun measure(constraints: Long): Any?
}

interface ItemPlacement

interface IntObjectCache {
    fun get(index: Int): Any?
    fun put(index: Int, value: Any?)
}

/** A measured item: index, lane, placeables, layout info, key, alignment, placement. */
class MeasuredItem(
    @JvmField val index: Int,
    @JvmField val lane: Int,
    @JvmField val placeables: List<*>,
    @JvmField val layoutInfo: Long,
    @JvmField val key: Any?,
    @JvmField val alignment: CrossAlignment?,
    @JvmField val placement: ItemPlacement?,
)

/** Keys of items by index. */
interface ItemKeyIndex {
    fun size(): Int
    fun keyAt(index: Int): Any?
    fun indexOf(key: Any?): Int
}

// ---- alignments, shapes, policies ----

/** A vertical alignment value (delegating). */
class CrossAlignment(private val inner: Alignment.Vertical) : Alignment.Vertical by inner {
    override fun equals(other: Any?): Boolean = other is CrossAlignment && other.inner == inner
    override fun hashCode(): Int = inner.hashCode()
}

/** A two-dimensional alignment value (delegating). */
class ContentAlignment(private val inner: Alignment) : Alignment by inner {
    override fun equals(other: Any?): Boolean = other is ContentAlignment && other.inner == inner
    override fun hashCode(): Int = inner.hashCode()
}

/** A shape value (delegating). */
class ShapeRef(private val inner: Shape) : Shape by inner {
    override fun equals(other: Any?): Boolean = other is ShapeRef && other.inner == inner
    override fun hashCode(): Int = inner.hashCode()
}

object ShapeTable {
    @JvmField val RECTANGLE = ShapeRef(RectangleShape)
}

object BoxHelpers {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): PolicyRef =
        PolicyRef.of(BoxKt.boxMeasurePolicy(alignment, propagateMinConstraints))

    /** An empty Box(modifier). */
    @JvmStatic
    fun emptyBox(modifier: Modifier, composer: Composer, changed: Int) = BoxKt.box(modifier, composer, changed)
}

/** A painter under the name the code declares it with (delegating). */
class PainterRef(private val inner: Painter) : Painter() {
    override val intrinsicSize: Size get() = inner.intrinsicSize

    override fun DrawScope.onDraw() {
        with(inner) { draw(size) }
    }
}

// ---- text styles and labels ----

/** A text style of a label. */
class LabelStyle(@JvmField val style: TextStyle)

object LabelStyles {
    /** TextStyle(size sp, weight, family); mask bit 1 weight, bit 2 family omitted. */
    @JvmStatic
    fun ofSize(size: Int, weight: androidx.compose.ui.text.font.FontWeight?, family: androidx.compose.ui.text.font.FontFamily?, composer: Composer, changed: Int, mask: Int): LabelStyle =
        LabelStyle(ComposeBridge.textStyle(size.toFloat(), if ((mask and 2) != 0) null else weight, if ((mask and 4) != 0) null else family))
}

object TextLabels {
    /** Material3 Text in the 15-argument form of eo3.b, the style given as a LabelStyle. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: LabelStyle?, composer: Composer,
        changed: Int, changed1: Int, mask: Int,
    ) {
        Texts.text(
            text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
            minLines, onTextLayout as Function1<Any?, Any?>?, style?.style ?: TextStyle.Default, composer, changed, changed1,
            mask and (1 shl 14).inv(),
        )
    }
}

object ProgressViews {
    @JvmStatic
    fun circularIndicator(modifier: Modifier, color: Long, composer: Composer, changed: Int) {
        composer.runComposable { CircularProgressIndicator(modifier, color = Color(color.toULong()), strokeWidth = 2.dp) }
    }
}

object Shimmers {
    /** A pulsing alpha on the label while running (a plain modifier otherwise). */
    @JvmStatic
    fun shimmer(flags: Int, mask: Int, color: Long, composer: Composer, running: Boolean): Modifier =
        composer.runComposable {
            if (running) {
                val transition = rememberInfiniteTransition(label = "step-shimmer")
                val alpha = transition.animateFloat(1f, 0.45f, infiniteRepeatable(tween(900, easing = LinearEasing), RepeatMode.Reverse), label = "step-shimmer-alpha")
                Modifier.alpha(alpha.value)
            } else {
                Modifier
            }
        }
}

// ---- material processing progress (ProcessingProgress) ----

/** The steps of processing a material, in display order (ordinals pick the icons). */
enum class ProcessingStep { MATERIAL, TRANSCRIPT, SELECTING, WRITING, AUDIO }

/** One row of the progress list: its step and label. */
class StepItem(@JvmField val step: ProcessingStep, @JvmField val label: String)

/** The progress shown: index of the current step, the steps, queued. */
class StepProgress(@JvmField val currentIndex: Int, @JvmField val steps: List<*>, @JvmField val queued: Boolean)

/** Marks disconnected after 8 s without a connection; clears it once connected. */
class StepEffect(private val connected: Boolean, private val disconnected: MutableState<Any?>, completion: Any?, kind: Int) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (connected) {
            disconnected.value = false
        } else {
            delay(8000L)
            disconnected.value = true
        }
    }
}

/** Semantics of a progress row: its label and state (done, in progress, pending). */
class StepSemantics(
    private val item: StepItem,
    private val done: Boolean,
    private val active: Boolean,
    private val progress: StepProgress,
    private val disconnected: MutableState<Any?>,
) : ValueKey {
    override fun invoke(p1: Any?): Any? {
        val receiver = p1 as SemanticsPropertyReceiver
        receiver.contentDescription = item.label
        receiver.stateDescription = when {
            done -> "\u5df2\u5b8c\u6210"
            active && progress.queued -> "\u6392\u961f\u4e2d"
            active -> "\u8fdb\u884c\u4e2d"
            else -> "\u672a\u5f00\u59cb"
        }
        return Unit
    }
}






/** The measure-by-subcomposition policy of ContentBox: the content measured with the box policy. */
class SubcomposePolicy(private val kind: Int, private val policy: MeasurePolicy, private val content: Function3<*, *, *, *>) : Block2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as SubcomposeMeasureScope
        val constraints = p2 as Constraints
        val measurables = scope.subcompose(Unit) {
            (content as (Any?, Composer, Int) -> Any?)(BoxWithConstraintsScopeHolder.scope(constraints), androidx.compose.runtime.currentComposer, 0)
        }
        return with(policy) { scope.measure(measurables, constraints) }
    }
}

/** The scope handed to ContentBox's content (a Box scope). */
object BoxWithConstraintsScopeHolder {
    @JvmStatic
    fun scope(constraints: Constraints): BoxScope = CallBoxScopeRef.scope
}

/** The Box scope instance. */
object CallBoxScopeRef {
    @JvmField
    val scope: BoxScope = CallBoxScope.boxScope()
}

// ---- status canvas and overlay ----

/** Kinds of status drawing. */
enum class StatusKind { IDLE, LOADING, SUCCESS, ERROR }

/** Draw blocks: 12 = status canvas of a kind (a ring in the kind's colour). */
class DrawAction(private val kind: Int, private val arg: Any?) : ValueKey {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawScope
        val status = arg as? StatusKind ?: StatusKind.IDLE
        val color = when (status) {
            StatusKind.SUCCESS -> Color(Colors.accent.toULong())
            StatusKind.ERROR -> Color(Colors.danger.toULong())
            else -> Color(Colors.textSecondary.toULong())
        }
        val radius = scope.size.minDimension / 2 * 0.8f
        scope.drawCircle(color, radius, style = Stroke(width = 2f * scope.density))
        if (status == StatusKind.SUCCESS || status == StatusKind.ERROR) scope.drawCircle(color, radius * 0.4f)
        return Unit
    }
}

/** The model of an overlay screen: open state, label, close. */
interface ScreenModel {
    fun isOpen(): Boolean
    fun label(): String
    fun close()
}

/** Back on the overlay: hides the keyboard first when shown, else clears focus and closes the model. */
class BackAction(private val model: ScreenModel, private val imeVisible: Boolean, private val keyboard: SoftwareKeyboardController?, private val focus: FocusManager) : Action {
    override fun invoke(): Any {
        if (imeVisible && keyboard != null) {
            keyboard.hide()
        } else {
            focus.clearFocus(true)
            model.close()
        }
        return Unit
    }
}

/** Focus effect (7): on open, requests focus and shows the keyboard. */
class FocusEffect(private val model: ScreenModel, private val target: FocusRequester, private val keyboard: SoftwareKeyboardController?, completion: Any?, kind: Int) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (model.isOpen()) {
            delay(100L)
            runCatching { target.requestFocus() }
            keyboard?.show()
        }
    }
}

/** Overlay effects: 12 = nothing to do beyond the scope (label changes), 13 = counter reset on open. */
class ScreenEffect(private val model: ScreenModel, private val arg: Any?, completion: Any?, private val kind: Int) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (kind == 13 && model.isOpen()) (arg as CounterHolder).value = 1
    }
}

/** A counter kept across recompositions. */
class CounterHolder(@JvmField var value: Int)

/** The coroutine scope of a composition under the name the code declares it with (delegating). */
class ScopeHandle(private val inner: CoroutineScope) : CoroutineScope by inner

object Scopes {
    @JvmStatic
    fun rememberHandle(composer: Composer): ScopeHandle = composer.runComposable {
        val scope = rememberCoroutineScope()
        androidx.compose.runtime.remember(scope) { ScopeHandle(scope) }
    }
}

/** The overlay's content: a card with the model's label near the bottom, above the keyboard. */
class OverlayContent(
    private val model: ScreenModel,
    private val keyboard: SoftwareKeyboardController?,
    private val focus: FocusManager,
    private val imeVisible: Boolean,
    private val heightState: MutableState<Any?>,
    private val density: Float,
    private val focusTarget: FocusRequester,
    private val scope: ScopeHandle,
    private val counter: CounterHolder,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(p1: Any?, composer: Composer, changed: Int) {
        composer.runComposable {
            Box(Modifier.windowInsetsPadding(WindowInsets.ime)) {
                Column(
                    Modifier.align(Alignment.BottomCenter).fillMaxWidth()
                        .background(Color(Colors.white.toULong()), RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                        .focusRequester(focusTarget)
                        .padding(16.dp),
                ) {
                    Text(model.label(), color = Color(Colors.textPrimary.toULong()), fontSize = 15.sp)
                }
            }
        }
    }
}

/** The window insets of the composition (ime). */
class InsetsSet(@JvmField val ime: InsetsValue)

/** One kind of insets: current() = its current value in px. */
class InsetsValue(private val density: Density, private val insets: WindowInsets) {
    fun current(): android.graphics.Rect =
        android.graphics.Rect(insets.getLeft(density, LayoutDirection.Ltr), insets.getTop(density), insets.getRight(density, LayoutDirection.Ltr), insets.getBottom(density))
}

object InsetsLookup {
    @JvmStatic
    fun current(composer: Composer): InsetsSet = composer.runComposable {
        InsetsSet(InsetsValue(androidx.compose.ui.platform.LocalDensity.current, WindowInsets.ime))
    }
}

object InsetsHolder {
    @JvmField
    val VIEW_MAP = java.util.WeakHashMap<View, Any?>()
}

// ---- modifier elements ----

/** A modifier element of SetOps.withCallback: window insets padding, or a placement callback. */
class CallbackElement(callback: Any?) : DelegatingModifier(
    when (callback) {
        is WindowInsets -> Modifier.windowInsetsPadding(callback)
        is Function1<*, *> -> Modifier.onGloballyPositioned { (callback as (Any?) -> Any?).invoke(it) }
        else -> Modifier
    },
)

/** withClickHandler: draws the handler behind the content. */
class ClickHandler(handler: ValueKey) : DelegatingModifier(Modifier.drawBehind { handler.invoke(this) })

/** withTouchHandler: pointer input handled by handler (a suspend PointerInputScope block). */
class TouchHandler(handler: ValueKey) : DelegatingModifier(
    Modifier.pointerInput(handler) {
        if (handler is Function2<*, *, *>) {
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
                (handler as Function2<PointerInputScope, kotlin.coroutines.Continuation<Unit>, Any?>).invoke(this, cont)
            }
        } else {
            handler.invoke(this)
        }
    },
)

/** withLongClickHandler: the handler receives the node's coordinates when placed. */
class LongClickHandler(handler: ValueKey) : DelegatingModifier(Modifier.onGloballyPositioned { handler.invoke(it) })

/** createLayoutNode: an alignment, shape and interaction marker element (no behaviour of its own). */
class LayoutNodeElement(alignment: Any?, shape: Any?, interaction: Any?) : DelegatingModifier(Modifier)

// ---- clipboard styled text (instantiatePlainText) ----

/** A text with span styles. */
class StyledText(@JvmField val text: CharSequence, @JvmField val spanStyles: List<*>?) {
    constructor(text: String) : this(text, null)
}

/** A styled range: item over [start, end). */
class SpanRange(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int)

fun interface ColorSource {
    fun color(): Long
}

/** A font weight value (1..1000). */
class Weight(@JvmField val value: Int) : Comparable<Weight> {
    override fun compareTo(other: Weight): Int = value.compareTo(other.value)
    override fun equals(other: Any?): Boolean = other is Weight && other.value == value
    override fun hashCode(): Int = value

    companion object {
        @JvmField val BOLD_THRESHOLD = Weight(600)
    }
}

/** A loaded font and its weight. */
class FontSpec(@JvmField val weight: Weight)

class FontStyleValue(@JvmField val value: Int)
class SynthesisValue(@JvmField val value: Int)
class BaselineShiftValue(@JvmField val multiplier: Float)
class GeometricTransform(@JvmField val scaleX: Float, @JvmField val skewX: Float)
class DecorationValue(@JvmField val mask: Int)
class ShadowValue(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float)

/** A span style's fields as written to the clipboard. */
class SpanStyleSpec(
    @JvmField val colorSource: ColorSource,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: Weight?,
    @JvmField val fontStyle: FontStyleValue?,
    @JvmField val fontSynthesis: SynthesisValue?,
    @JvmField val fontFeatureSettings: String?,
    @JvmField val letterSpacing: Long,
    @JvmField val baselineShift: BaselineShiftValue?,
    @JvmField val textGeometricTransform: GeometricTransform?,
    @JvmField val background: Long,
    @JvmField val textDecoration: DecorationValue?,
    @JvmField val shadow: ShadowValue?,
)

/** Writes tagged values into a parcel. */
class ParcelWriter {
    @JvmField var parcel: Parcel = Parcel.obtain()

    fun writeByte(value: Byte) = parcel.writeByte(value)
    fun writeFloat(value: Float) = parcel.writeFloat(value)

    /** A text unit as its type byte (1 sp, 2 em, 0 unspecified) and value. */
    fun writeTextUnit(packed: Long) {
        val type = packed and 0xff00000000L
        writeByte(
            when (type) {
                0x100000000L -> 1
                0x200000000L -> 2
                else -> 0
            }.toByte(),
        )
        if (type != 0L) writeFloat(Float.fromBits((packed and 0xffffffffL).toInt()))
    }
}

/** Clip data to put on the clipboard. */
class ClipHolder(@JvmField val data: ClipData)

/** A table of spans: count, keys, values. */
class EntryTable(@JvmField val size: Int, @JvmField val keys: LongArray, @JvmField val values: Array<Any?>)

/** createLayoutNode's values (no members used). */
class AlignmentValue
class ShapeValue {
    /** JsonRequestJob2 kind 1: the mutex its job runs under, running/queued flags and the completion signal. */
    val mutex = androidx.compose.foundation.MutatorMutex()
    @Volatile var isRunning: Boolean = false
    @Volatile var isQueued: Boolean = false
    val completion = MutateSignal()
}
class InteractionInput

// ---- bitmaps in colour spaces (createImageBitmap) ----

fun interface TransferFunction {
    fun apply(x: Double): Double
}

/** A transfer function as DoubleUnaryOperator (0 = oetf, 1 = eotf). */
class TransferAdapter(private val kind: Int, private val function: TransferFunction) : java.util.function.DoubleUnaryOperator {
    override fun applyAsDouble(operand: Double): Double = function.apply(operand)
}

class TransferParams(
    @JvmField val coefA: Double, @JvmField val coefB: Double, @JvmField val coefC: Double, @JvmField val coefD: Double,
    @JvmField val coefE: Double, @JvmField val coefF: Double, @JvmField val gamma: Double,
)

class WhitePointValue(@JvmField val x: Float, @JvmField val y: Float) {
    fun toXyz(): FloatArray = floatArrayOf(x / y, 1f, (1f - x - y) / y)
}

/** An RGB colour space description. */
class RgbSpace(
    @JvmField val name: String,
    @JvmField val primaries: FloatArray,
    @JvmField val whitePoint: WhitePointValue,
    @JvmField val transform: FloatArray,
    @JvmField val oetf: TransferFunction,
    @JvmField val eotf: TransferFunction,
    @JvmField val min: Float,
    @JvmField val max: Float,
    @JvmField val transferParams: TransferParams?,
)

/** The named colour spaces (identity values compared by reference). */
object ColorSpaceTable {
    private fun named(name: String) = RgbSpace(name, FloatArray(6), WhitePointValue(0.3127f, 0.329f), floatArrayOf(Float.NaN), TransferFunction { it }, TransferFunction { it }, 0f, 1f, null)

    @JvmField val SRGB = named("sRGB")
    @JvmField val ACES = named("ACES")
    @JvmField val ACESCG = named("ACEScg")
    @JvmField val ADOBE_RGB = named("Adobe RGB")
    @JvmField val BT2020 = named("BT2020")
    @JvmField val BT709 = named("BT709")
    @JvmField val CIE_LAB = named("CIE LAB")
    @JvmField val CIE_XYZ = named("CIE XYZ")
    @JvmField val DCI_P3 = named("DCI-P3")
    @JvmField val DISPLAY_P3 = named("Display P3")
    @JvmField val EXTENDED_SRGB = named("extended sRGB")
    @JvmField val LINEAR_EXTENDED_SRGB = named("linear extended sRGB")
    @JvmField val LINEAR_SRGB = named("linear sRGB")
    @JvmField val NTSC_1953 = named("NTSC 1953")
    @JvmField val PRO_PHOTO_RGB = named("ProPhoto RGB")
    @JvmField val SMPTE_C = named("SMPTE-C")
    @JvmField val BT2020_HLG = named("BT2020 HLG")
    @JvmField val BT2020_PQ = named("BT2020 PQ")
}

/** A bitmap as an image. */
class BitmapHolder(@JvmField val bitmap: Bitmap) {
    /** The image config: 0 argb8888, 1 alpha8, 2 rgb565, 3 f16, 4 hardware. */
    fun getConfig(): Int = when (bitmap.config) {
        Bitmap.Config.ALPHA_8 -> 1
        Bitmap.Config.RGB_565 -> 2
        Bitmap.Config.RGBA_F16 -> 3
        Bitmap.Config.HARDWARE -> 4
        else -> 0
    }
}

/** How a source is scaled into a target: FILL covers (larger ratio), FIT fits (smaller ratio). */
enum class ScaleMode { FILL, FIT }

// ---- text field anchors (computeAnchorBounds) ----

class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    companion object {
        @JvmField val ZERO = Bounds(0f, 0f, 0f, 0f)
    }
}

fun interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int
}

class AnnotatedText(@JvmField val text: String, @JvmField val mapping: OffsetMapping)

fun interface TextLayoutRef {
    fun cursorRect(offset: Int): Bounds
}

fun interface DensityScope {
    fun toPx(dp: Float): Int
}

object Dimens {
    @JvmField val CURSOR_WIDTH = 2f
    /** Page state spacing (dp): a gap in a button row, b title-subtitle gap, f button padding, g text padding. */
    @JvmField val a = 8f
    @JvmField val b = 8f
    @JvmField val f = 16f
    @JvmField val g = 24f
    /** The standard gap between rows (TaskRunner2 kind 2). */
    @JvmField val standard = 16f

    // (g3, moved from uia's Dimens.java) dims (dp) of the profile, membership and practice rows; values chosen.
    /** Vertical padding of a history footer item. */
    @JvmField val itemPadding = 8f
    /** Width of the daily practice counter box. */
    @JvmField val ICON_WIDTH = 120f
    /** Space between the counter and its unit label. */
    @JvmField val LABEL_PADDING = 4f
    /** Corner radius of the avatar crop preview. */
    @JvmField val cornerRadius = 16f
    /** Space between the avatar page's blocks. */
    @JvmField val spacing = 0f

    // practice card dimensions (dp, chosen).
    @JvmField val LINE_GAP = 4f
    @JvmField val ROW_GAP = 8f
    @JvmField val TITLE_SIZE = 24f
    @JvmField val ICON_SIZE = 24f
    @JvmField val MARGIN = 56f
    @JvmField val SPACING = 8f
    @JvmField val ITEM_WIDTH = 24f
    @JvmField val DIAMETER = 10f
    @JvmField val CORNER_RADIUS = 16f
    @JvmField val DIVIDER_HEIGHT = 0.5f
}

// ---- jobs, translations ----

interface Cancellable {
    fun cancel(cause: java.util.concurrent.CancellationException?)
}

interface TranslationHost {
    fun semanticsNodes(): Map<Int, Any?>
}

class SemanticKey(@JvmField val name: String)
class SemanticConfig(@JvmField val props: Map<Any?, Any?>)
class SemanticNode(@JvmField val config: SemanticConfig)
class SemanticsEntry(@JvmField val node: SemanticNode?)
class ActionEntry(@JvmField val label: String?, @JvmField val action: Any?)

object SemanticActions {
    @JvmField val TEXT_SUBSTITUTION = SemanticKey("SetTextSubstitution")
}

object TranslationCompat {
    @JvmStatic
    fun getTextValue(response: ViewTranslationResponse): TranslationResponseValue? =
        if (android.os.Build.VERSION.SDK_INT >= 31) response.getValue("android:text") else null
}

// ---- Alipay statistics records (StatRecord.java) ----

object PrefStore {
    private fun prefs(context: Context) = context.getSharedPreferences("alipay_cashier_statistic", 0)

    @JvmStatic fun getString(name: String?, context: Context, key: String, def: String?): String? = prefs(context).getString(key, def)

    @JvmStatic fun putString(name: String?, context: Context, key: String, value: String?) {
        prefs(context).edit().putString(key, value).apply()
    }
}

object LogUtil {
    @JvmStatic fun error(e: Throwable) {
        Log.e("RecordPref", "error", e)
    }

    @JvmStatic fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}

// ---- composables of SetOps' holders ----

object SetOpsComposables {
    /** SubcomposeLayout(modifier, measurePolicy). */
    @JvmStatic
    fun subcomposeLayout(modifier: Modifier, policy: Block2, composer: Composer, changed: Int, mask: Int) {
        composer.runComposable {
            SubcomposeLayout(modifier) { constraints -> policy.invoke(this, constraints) as androidx.compose.ui.layout.MeasureResult }
        }
    }

    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): PainterRef = PainterRef(ResourceHelpers.painterResource(id, composer, changed))

    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: Action, composer: Composer, changed: Int, mask: Int) {
        composer.runComposable { androidx.activity.compose.BackHandler((mask and 1) != 0 || enabled) { onBack.invoke() } }
    }

    @JvmStatic
    fun toBitmapConfig(config: Int): Bitmap.Config = when (config) {
        1 -> Bitmap.Config.ALPHA_8
        2 -> Bitmap.Config.RGB_565
        3 -> if (android.os.Build.VERSION.SDK_INT >= 26) Bitmap.Config.RGBA_F16 else Bitmap.Config.ARGB_8888
        4 -> if (android.os.Build.VERSION.SDK_INT >= 26) Bitmap.Config.HARDWARE else Bitmap.Config.ARGB_8888
        else -> Bitmap.Config.ARGB_8888
    }
}

// ---- holders with no file of their own ----

object ComposerConstants {
    @JvmField val EMPTY: Any = Composer.Empty
}

object StringOps {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
}

object IconViews {
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int) =
        IconComposables.icon(painter, contentDescription, modifier, tint, composer, changed)
}

/** clickable(source, indication, enabled, label, role, onClick) with mask: 4 enabled true, 8 label null, 16 role null. */
object Clickables {
    @JvmStatic
    fun clickable(
        modifier: Modifier, source: androidx.compose.foundation.interaction.MutableInteractionSource?, indication: androidx.compose.foundation.Indication?,
        enabled: Boolean, label: String?, role: SemanticRole?, onClick: Function0<*>, mask: Int,
    ): Modifier = CallUiUtils.composeResultWithDefaults(
        modifier, source, indication, enabled, label, if (role == null) null else ClickRole(role.value), onClick as Function0<Any?>, mask,
    )

    /** selectable(selected, source, indication, enabled, role, onClick); a null enabled is true, the role is left out. */
    @JvmStatic
    fun selectable(
        modifier: Modifier, source: androidx.compose.foundation.interaction.MutableInteractionSource?, indication: androidx.compose.foundation.Indication?,
        selected: Boolean, enabled: Boolean?, role: Any?, onClick: Function0<*>, mask: Int,
    ): Modifier = modifier.selectable(
        selected = selected, interactionSource = source, indication = indication, enabled = enabled ?: true, role = null,
        onClick = { onClick.invoke() },
    )
}
