@file:JvmName("CallUiSupportKt")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnitType
import kotlin.jvm.internal.Ref
import okio.buffer
import okio.sink
import okio.source
import org.json.JSONObject

// Kotlin names of CallUiUtils.kt (see build/names.tsv). Holders whose names are generic are declared
// here under a Call* name and imported into CallUiUtils.kt under the name it uses.

typealias Action0 = Function0<Any?>
typealias Action1 = Function1<Any?, Any?>
typealias Action2 = Function2<Any?, Any?, Any?>

/** A composable slot (composer, changed); CallUiUtils.kt imports it as ComposableBlock. */
typealias ComposableSlot = Function2<Composer, Int, Any?>



/** The semantics Role of a role-by-int value (ClickRole; 0 Button, 1 Checkbox, ...; see ComposeBridge.role). */
fun roleOf(role: ClickRole?): Role? = if (role == null) null else ComposeBridge.role(role.value)

/** A role-by-int value of any of the role classes the Java code uses (ClickRole, SemanticRole, wu2), else null. */
fun clickRoleOf(role: Any?): ClickRole? = when (role) {
    is ClickRole -> role
    is SemanticRole -> ClickRole(role.value)
    is wu2 -> ClickRole(role.a)
    else -> null
}

typealias IntRangeIterator = IntIterator
typealias AnimationSpec2 = AnimationSpec<Float>
typealias DrawCacheScope = CacheDrawScope

/** A State's value in the Java call form. */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

/** roundToPx of a dp value given as a float. */
fun Density.roundToPx(dp: Float): Int = Math.round(dp * density)

/** An IntIterator's hasNext() as the property CallUiUtils.kt reads. */
val IntIterator.hasMore: Boolean get() = hasNext()

/** The CacheDrawScope itself as the node whose layout direction is read. */
val CacheDrawScope.host: CacheDrawScope get() = this

fun CacheDrawScope.getLayoutDirection(): LayoutDirection = layoutDirection

/** The Android bitmap behind an ImageBitmap (its width and height). */
val ImageBitmap.bitmap: Bitmap get() = asAndroidBitmap()

// ---- Composer calls in their Java forms ----

/** end(false) closes a replace group, end(true) a node. */
fun Composer.end(node: Boolean) {
    if (node) endNode() else endReplaceGroup()
}

fun Composer.shouldExecute(force: Int, changed: Boolean): Boolean = shouldExecute(changed, force)

/** Runs a composable block with this composer (Kotlin form of the Java calls that pass the composer on). */
@Suppress("UNCHECKED_CAST")
fun <R> Composer.runComposable(block: @Composable () -> R): R = (block as (Composer, Int) -> R)(this, 1)

/** The restart block of a scope: writing it registers the block with updateScope. */
var ScopeUpdateScope.block: ((Composer, Int) -> Unit)?
    get() = null
    set(value) {
        if (value != null) updateScope(value)
    }

/** The changed flags a restart block passes: the caller's flags with the force bit. */
fun restartFlags(changed: Int): Int = CallRestartFlags.of(changed)

// ---- small library helpers ----

object CallChecks {
    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    fun statusIcon(
        icon: StatusIcon,
        progress: Float,
        modifier: Modifier?,
        tint: Long?,
        size: Float?,
        description: String?,
        animated: Boolean,
        visible: Boolean,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        composer.runComposable {
            CallComposables.StatusIconView(
                icon,
                progress,
                if ((mask and 4) != 0 || modifier == null) Modifier else modifier,
                if ((mask and 8) != 0 || tint == null) CallDimens.accentColor else tint,
                if ((mask and 16) != 0 || size == null) 56f else size,
                if ((mask and 32) != 0) null else description,
                (mask and 64) == 0 && animated,
                visible,
            )
        }
    }
}

object CallStrings {
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun substringBefore(text: String, delimiter: Char): String = text.substringBefore(delimiter)

    @JvmStatic
    fun take(n: Int, text: String): String = text.take(n)

    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    @JvmStatic
    fun concat3(a: String, b: String, c: String): String = a + b + c
}

object CallRanges {
    @JvmStatic
    fun until(from: Int, to: Int): IntRange = from until to

    @JvmStatic
    fun coerceIn(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)

    @JvmStatic
    fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}

/** Packed offsets (x high 32 bits, y low 32 bits as float bits). */
object OffsetMath {
    private fun x(v: Long) = Float.fromBits((v shr 32).toInt())
    private fun y(v: Long) = Float.fromBits((v and 0xffffffffL).toInt())
    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun minus(a: Long, b: Long): Long = pack(x(a) - x(b), y(a) - y(b))

    /** Component-wise product of two packed offsets. */
    @JvmStatic
    fun scale(a: Long, factor: Long): Long = pack(x(a) * x(factor), y(a) * y(factor))
}

/** The TextUnitType table (Unspecified, Sp, Em). */
object UnitTypeTable {
    @JvmField
    val types = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)
}

object AppOpsCompat29 {
    @JvmStatic
    fun getOpPackageName(context: Context): String =
        if (android.os.Build.VERSION.SDK_INT >= 29) context.opPackageName else context.packageName
}

/** The logger of the stream adapters. */
object IoLog {
    @JvmField
    val logger: java.util.logging.Logger = java.util.logging.Logger.getLogger("okio.Okio")
}

object EmptyListHolder {
    @JvmField
    val EMPTY: List<Any?> = emptyList()
}

/** Iterator over the entries of an ALL list. */
fun EntryIterator(items: List<*>): Iterator<Any?> = items.iterator()

/** A failure value of parseEvents (kotlin.Result.Failure is not visible to Kotlin code). */
class CallFailure(@JvmField val exception: Throwable)

object CallKeys {
    val ENTER = Key.Enter
    val DPAD_CENTER = Key.DirectionCenter
    val NUMPAD_ENTER = Key.NumPadEnter
    val SPACE = Key.Spacebar
    val FIRST = Key.Enter

    @JvmStatic
    fun sameKey(a: Key, b: Key): Boolean = a == b

    /** The Compose key of a platform key event. */
    @JvmStatic
    fun keyOf(event: android.view.KeyEvent): Key = Key(event.keyCode)
}

// ---- clickable / pointer elements ----

/** The clickable element: the given source and indication, or (useLocalIndication) the local indication. */
@Suppress("UNCHECKED_CAST")
fun ClickableElement(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    useLocalIndication: Boolean,
    enabled: Boolean,
    onClickLabel: String?,
    role: ClickRole?,
    onClick: Action0,
): Modifier =
    if (useLocalIndication) {
        Modifier.clickable(enabled = enabled, onClickLabel = onClickLabel, role = roleOf(role), onClick = onClick as () -> Unit)
    } else {
        Modifier.clickable(interactionSource, indication, enabled, onClickLabel, roleOf(role), onClick as () -> Unit)
    }

/** composed factory of a clickable with its own interaction source. */
@Suppress("UNCHECKED_CAST")
fun ClickableFactory(indication: Indication?, enabled: Boolean, onClickLabel: String?, role: ClickRole?, onClick: Action0):
    @Composable Modifier.() -> Modifier = {
        val source = androidx.compose.runtime.remember { MutableInteractionSource() }
        this.indication(source, indication).clickable(source, null, enabled, onClickLabel, roleOf(role), onClick as () -> Unit)
    }

/** Tap (primary) and long press (secondary) on the element; presses go to the source. */
fun PointerActionElement(primary: Action0, secondary: Action0?, interactionSource: MutableInteractionSource?, flag: Boolean): Modifier =
    Modifier.pointerInput(primary, secondary, interactionSource) {
        detectTapGestures(
            onPress = { offset ->
                if (interactionSource != null) {
                    val press = PressInteraction.Press(offset)
                    interactionSource.emit(press)
                    val released = tryAwaitRelease()
                    interactionSource.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
                }
            },
            onLongPress = if (secondary != null) ({ secondary.invoke() }) else null,
            onTap = { primary.invoke() },
        )
    }

object IndicationModifiers {
    @JvmStatic
    fun indication(modifier: Modifier, source: MutableInteractionSource, indication: Indication): Modifier =
        modifier.indication(source, indication)
}

/** A plain marker element (no behaviour of its own). */
class MarkerElement : Modifier.Element

// ---- bitmap drawing of the selection handle ----

/** Canvas(image). */
object CanvasFactory {
    @JvmStatic
    fun create(image: ImageBitmap): Canvas = Canvas(image)
}

/** The draw parameters of an ImageDrawScope. */
class ImageDrawParams {
    @JvmField var density: Density = Density(1f)
    @JvmField var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    @JvmField var canvas: Canvas? = null
    @JvmField var size: Long = 0L
}

/** A CanvasDrawScope with settable parameters (packed size). */
class ImageDrawScope {
    @JvmField val drawParams = ImageDrawParams()
    private val scope = CanvasDrawScope()

    fun getSize(): Long = drawParams.size

    fun draw(block: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit) {
        val canvas = drawParams.canvas ?: return
        scope.draw(drawParams.density, drawParams.layoutDirection, canvas, Size(packedFloats(drawParams.size)), block)
    }
}

private fun packedFloats(v: Long): Long = v

private fun offsetOf(v: Long) = Offset(Float.fromBits((v shr 32).toInt()), Float.fromBits((v and 0xffffffffL).toInt()))

private fun sizeOf(v: Long) = Size(Float.fromBits((v shr 32).toInt()), Float.fromBits((v and 0xffffffffL).toInt()))

object DrawOps {
    /** drawRect(color, topLeft, size, alpha, style) with defaults mask (bit 1 topLeft, 3 alpha, 4 style). */
    @JvmStatic
    fun drawRect(scope: ImageDrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        scope.draw {
            drawRect(
                Color(color.toULong()),
                if ((mask and 2) != 0) Offset.Zero else offsetOf(topLeft),
                sizeOf(size),
                if ((mask and 8) != 0) 1f else alpha,
                if ((mask and 16) != 0 || style == null) Fill else style,
            )
        }
    }

    /** drawCircle(color, radius, center, style) with defaults mask. */
    @JvmStatic
    fun drawCircle(scope: ImageDrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) {
        scope.draw {
            drawCircle(Color(color.toULong()), radius, offsetOf(center), 1f, style ?: Fill)
        }
    }
}

/** The cached handle bitmap, its canvas and draw scope; circleShape = CircleShape. */
object DrawCaches {
    @JvmField var cachedBitmap: ImageBitmap? = null
    @JvmField var cachedCanvas: Canvas? = null
    @JvmField var cachedDrawScope: ImageDrawScope? = null
    @JvmField val circleShape: androidx.compose.ui.graphics.Shape = CircleShape
}

/** ImageBitmap(width, height, config) (config 0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu). */
fun createImageBitmap(width: Int, height: Int, config: Int): ImageBitmap =
    ImageBitmap(
        width,
        height,
        when (config) {
            1 -> ImageBitmapConfig.Alpha8
            2 -> ImageBitmapConfig.Rgb565
            3 -> ImageBitmapConfig.F16
            4 -> ImageBitmapConfig.Gpu
            else -> ImageBitmapConfig.Argb8888
        },
    )

// ---- scroll blocks ----

/** Scroll block: consumed = scrollBy(value). */
fun ScrollByBlock(consumed: Ref.FloatRef, value: Float, completion: Any?): suspend ScrollScope.() -> Unit = {
    consumed.element = scrollBy(value)
}

/** Animated scroll block: scrolls by value along animationSpec, consumed = what was scrolled. */
fun AnimateScrollBlock(value: Float, animationSpec: AnimationSpec<Float>, consumed: Ref.FloatRef, completion: Any?):
    suspend ScrollScope.() -> Unit = {
        var previous = 0f
        animate(0f, value, 0f, animationSpec) { current, _ ->
            previous += scrollBy(current - previous)
        }
        consumed.element = previous
    }

// ---- pointer samples (the gesture helpers of CallUiUtils) ----

/** A pointer sample: id, packed position and previous position, pressed now and before, consumed. */
class PointerChange(
    @JvmField val id: Long,
    @JvmField val position: Long,
    @JvmField val previousPosition: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPressed: Boolean,
    @JvmField val consumed: Boolean,
) {
    /** Set once a handler has used this change. */
    @JvmField var handled: Boolean = consumed

    fun consume() {
        handled = true
    }
}

/** Which component of a position is kept (1 x, 2 y, other none). */
class AxisLock(@JvmField var value: Int)

/** Receives a pointer's delta. */
fun interface DeltaSink {
    fun emit(id: Long, delta: Long)
}

/** Holder of the delta sink. */
class GestureDispatch(@JvmField val sink: Any?)

/** The last three held samples (ring buffer). */
class ChangeBuffer {
    @JvmField var items: Array<Any?> = arrayOfNulls(3)
    @JvmField var count: Int = 0

    fun set(index: Int, value: Any?) {
        items[index] = value
    }

    fun add(value: Any?) {
        if (count == items.size) items = items.copyOf(count * 2)
        items[count++] = value
    }

    fun clear() {
        items.fill(null)
        count = 0
    }
}

/** The sample window: its buffer and the ring index. */
class ChangeWindow(@JvmField val buffer: Any? = ChangeBuffer()) {
    @JvmField var index: Int = 0
}

// ---- layout-solver groups (findGroup) ----

/** An anchor of a widget; its dependents are the anchors connected to it. */
class WidgetAnchor(@JvmField val owner: LayoutWidget) {
    @JvmField val dependents = HashSet<WidgetAnchor>()

    /** Puts every widget connected through this anchor into group. */
    fun findDependents(orientation: Int, group: WidgetGroup?, groups: ArrayList<Any?>) {
        for (dependent in dependents) {
            CallUiUtils.findGroup(dependent.owner, orientation, groups, group)
        }
    }
}

open class LayoutWidget {
    @JvmField var horizontalGroup = -1
    @JvmField var verticalGroup = -1
    @JvmField val left = WidgetAnchor(this)
    @JvmField val right = WidgetAnchor(this)
    @JvmField val top = WidgetAnchor(this)
    @JvmField val bottom = WidgetAnchor(this)
    @JvmField val baseline = WidgetAnchor(this)
    @JvmField val center = WidgetAnchor(this)
}

/** A widget that refers to other widgets. */
open class HelperWidget : LayoutWidget() {
    @JvmField var widgets: Array<LayoutWidget> = emptyArray()
    @JvmField var widgetCount = 0
}

/** A guideline: its own anchor and orientation. */
class GuideWidget : LayoutWidget() {
    @JvmField val anchor = WidgetAnchor(this)
    @JvmField var orientation = 0
}

/** A group of widgets connected in one orientation. */
class WidgetGroup {
    @JvmField var id = 0
    @JvmField var widgets = ArrayList<Any?>()
    @JvmField var results: Any? = null
    @JvmField var targetIndex = -1
    @JvmField var orientation = 0

    /** Moves this group's widgets into other. */
    fun moveTo(orientation: Int, other: WidgetGroup) {
        for (widget in widgets) {
            if (!other.widgets.contains(widget)) other.widgets.add(widget)
            val w = widget as LayoutWidget
            if (orientation == 0) w.horizontalGroup = other.id else w.verticalGroup = other.id
        }
    }

    companion object {
        @JvmField
        var nextId = 0
    }
}

// ---- call events (parseEvents) ----

/** The name of a logged practice event. */
enum class EventName(@JvmField val key: String) {
    TASK_OPENED("task_opened"),
    TASK_COMPLETED("task_completed"),
    ;

    companion object {
        @JvmField
        val ALL: List<EventName> = entries.toList()
    }
}

/** The task mode of a logged event. */
enum class EventMode(@JvmField val key: String) {
    EXPRESSION("expression"),
    LISTENING("listening"),
    LEARN_TRANSFER("learn_transfer"),
    ;

    companion object {
        @JvmField
        val ALL: List<EventMode> = entries.toList()
    }
}

/** Where a logged event comes from (the task scope). */
enum class EventOrigin(@JvmField val key: String) {
    DAILY("daily"),
    PRACTICE("practice"),
    ;

    companion object {
        @JvmField
        val ALL: List<EventOrigin> = entries.toList()
    }
}

/** A logged event as stored: id (UUID), name, time, context id, mode and source. */
data class CallEvent(
    @JvmField val id: String,
    @JvmField val name: EventName,
    @JvmField val occurredAt: java.time.Instant,
    @JvmField val contextId: String?,
    @JvmField val mode: EventMode?,
    @JvmField val source: EventOrigin?,
) {
    fun toJson(): JSONObject = JSONObject()
        .put("id", id)
        .put("name", name.key)
        .put("occurred_at", occurredAt.toString())
        .put("context_id", contextId ?: "")
        .put("mode", mode?.key ?: "")
        .put("source", source?.key ?: "")
}

// ---- the vendor identifier session and the shared result ----

/** A vendor identifier session: fetch(context) returns the identifier or null. */
fun interface OaidSession {
    fun fetch(context: Context): String?
}

/** Three result slots. */
class ResultSlots(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?)

// ---- stream adapters (socket and stream sources/sinks) ----

typealias CallSinkAdapter = okio.Sink
typealias CallSourceAdapter = okio.Source
typealias CallSinkBuffer = okio.BufferedSink
typealias CallSourceBuffer = okio.BufferedSource

/** kind 1: a sink writing to the output stream a; kind 0: the timeout a applied to the sink b. */
fun CallSinkAdapter(kind: Int, a: Any, b: Any): okio.Sink =
    if (kind == 1) (a as java.io.OutputStream).sink() else (a as okio.AsyncTimeout).sink(b as okio.Sink)

/** A source reading the input stream. */
fun CallSourceAdapter(input: java.io.InputStream, timeout: okio.Timeout): okio.Source = input.source()

/** The timeout applied to source. */
fun CallSourceAdapter(timeout: okio.AsyncTimeout, source: okio.Source): okio.Source = timeout.source(source)

fun CallSinkBuffer(sink: okio.Sink): okio.BufferedSink = sink.buffer()

fun CallSourceBuffer(source: okio.Source): okio.BufferedSource = source.buffer()

/** A timeout that closes the socket when it fires. */
class SocketTimeout(private val socket: java.net.Socket) : okio.AsyncTimeout() {
    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            IoLog.logger.log(java.util.logging.Level.WARNING, "Failed to close timed out socket $socket", e)
        }
    }
}
