package unnamed

import android.graphics.Canvas
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.text.input.EditCommand
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

// The smallest forms of the types LambdaDispatcher's library kinds (all but 3 and 4, constructed
// nowhere in the app) read; LambdaDispatcher.kt imports them under the names it uses.

/** kind 0: the onboarding demo's playback follows its pause flag. */
fun PlaybackViewModel.refresh() = updatePlayback()

/** kind 5: the repository's streamed-summary holder. */
val ChatSessionRepository.summary: SummaryHolder get() = getSummary()

/** kind 7: the current reading of the scheduler's clock; a cooldown whose deadline is not after it is over. */
val RequestScheduler.limit: LdReading get() = LdReading(timeSource)

class LdReading(private val source: Function0<Any?>) {
    fun get(): Any? = source.invoke()
}

/** kind 1: a painter drawn over the whole draw area. */
class LdPainterSpec(@JvmField val painter: Painter)

fun DrawScope.Companion.drawSpec(scope: DrawScope, spec: LdPainterSpec, colorFilter: Any?, mask: Int) {
    with(spec.painter) { scope.draw(scope.size) }
}

/** kind 2: a drag on a slider of items moves its position by whole items. */
class LdSliderValueUpdater(@JvmField val slider: LdSlider)

class LdSlider(private val itemSizePx: Int, private val itemCount: Int) {
    @JvmField val positionState = LdCurrent(Counter(0))
    @JvmField val scrollRequest = LdScrollRequest()

    fun itemSize(): Int = itemSizePx

    fun coerceIndex(index: Int): Int = index.coerceIn(0, maxOf(0, itemCount - 1))
}

class LdCurrent(@JvmField val current: Any?)

class LdScrollRequest {
    @JvmField var requested: Int = -1

    fun request(index: Int) {
        requested = index
    }
}

/** kind 8: a holder the traversal fills (Ref.ObjectRef). */
class LdRef {
    @JvmField var value: Any? = null
}

interface LdPrefetchStateNode {
    val prefetchState: Any?
}

/** kind 9 */
fun interface LdOwnerState {
    fun accept(value: Any?)
}

/** kind 10: a recomposer's run state. */
enum class LdRecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

class LdRecomposerCore {
    @JvmField val lock = Any()
    @JvmField var runnerJob: Job? = null
    @JvmField val stateFlow = MutableStateFlow<Any?>(LdRecomposerState.Inactive)
    @JvmField var awaiter: Any? = null
    @JvmField var closeCause: Throwable? = null
}

/** Runs [handler] (a Function1 taking the cause) when the job completes. */
@Suppress("UNCHECKED_CAST")
fun Job.onCompletion(handler: Any) {
    invokeOnCompletion(handler as (Throwable?) -> Unit)
}

/** kind 11 */
fun interface LdEditCommandProcessor {
    fun process(command: EditCommand)
}

/** kind 12 */
object LdDrawStyles {
    @JvmField val DEFAULT: DrawStyle = Fill
}

object LdCanvasUtils {
    fun toAndroidCanvas(canvas: androidx.compose.ui.graphics.Canvas): Canvas = canvas.nativeCanvas
}

/** A (stop, colour) pair of a gradient, or any pair. */
typealias LdPair = Pair<Any?, Any?>

/** Gradients from (stop, Color2) pairs. */
object LdBrushes {
    /** Brush.verticalGradient(stops, startY, endY); mask bits 1-2 leave startY, endY at their defaults. */
    fun verticalGradient(stops: Array<out Pair<*, *>?>, startY: Float, endY: Float, mask: Int): Brush = Brush.verticalGradient(
        *stops.map { (it!!.first as Number).toFloat() to colorOfPacked((it.second as Color2).value) }.toTypedArray(),
        startY = if (mask and 2 != 0) 0f else startY,
        endY = if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY,
    )
}

/** kind 20: a linear gradient between two packed offsets (null stops: evenly spread). */
fun LdGradientBrush(colors: List<Color2>, stops: List<Float>?, start: Long, end: Long): Brush =
    if (stops == null) Brush.linearGradient(colors.map { colorOfPacked(it.value) }, offsetOfPacked(start), offsetOfPacked(end))
    else Brush.linearGradient(
        *stops.indices.map { stops[it] to colorOfPacked(colors[it].value) }.toTypedArray(),
        start = offsetOfPacked(start),
        end = offsetOfPacked(end),
    )

/** kind 13: a map view with an optional entry filter. */
class LdMapWrapper(@JvmField val filter: LdFilter?)

fun interface LdFilter {
    fun apply(value: Any?): Boolean
}

/** kinds 14 and 25: int and float holders read and written Java style. */
class LdIntCell(private var current: Int) {
    fun intValue(): Int = current

    fun setIntValue(value: Int) {
        current = value
    }
}

class LdFloatCell(private var current: Float) {
    fun floatValue(): Float = current

    fun setFloatValue(value: Float) {
        current = value
    }
}

class LdDragTracker(@JvmField val offset: LdIntCell, @JvmField val maxOffset: LdFloatCell) {
    @JvmField var remainder: Float = 0f
}

class LdMeasurable(@JvmField val offset: LdFloatCell, @JvmField val limit: LdFloatCell)

/** kind 15: a packed pair of floats (Offset or Velocity). */
class LdFloatPair(@JvmField val packed: Long)

fun interface LdFlingCalculator {
    fun resolve(start: Float, packed: Long, limit: Float): Long
}

val LdFlingCalculator.start: Float get() = 0f
val LdFlingCalculator.limit: Float get() = Float.POSITIVE_INFINITY

/** kind 16: a press on selectable text selects at the press position. */
interface LdSelectionHandler {
    val state: Any?

    fun select(value: Any?, position: Long, extend: Boolean, spec: Any?)
}

interface LdInputChange {
    val position: Long

    fun consume()
}

interface LdSelectionState {
    val layout: LdTextLayout?

    fun isActive(): Boolean

    fun value(): LdTextValue
}

class LdTextValue(@JvmField val text: LdText)

class LdText(@JvmField val content: String)

fun interface LdTextLayout {
    fun result(): Any?
}

/** kind 17 */
fun interface LdEasingConfig {
    fun create(): Any?
}

/** kind 18: the objects one snapshot-flow subscription watches. */
class LdSnapshotSubscriber {
    @JvmField var currentFlow: Any? = null
    @JvmField var workingWatchSet: LdWatchSet? = null
    @JvmField var workingSoleWatchedObject: Any? = null
}

class LdWatchSet : HashSet<Any?>()

object LdWatchSets {
    @JvmField val EMPTY = LdWatchSet()
}

object LdRuntimeChecks {
    fun raiseError(message: String): Nothing = throw IllegalStateException(message)
}

/** kind 19: the reads recorded for the current scope. */
class LdSlotState {
    @JvmField val lock = Any()
    @JvmField var current: LdSlotEntry? = null
}

class LdSlotEntry(@JvmField val scope: Any?, @JvmField val token: Int) {
    @JvmField var readSet: LdPendingSet? = null
    @JvmField val scopeMap = HashMap<Any?, LdPendingSet>()

    fun recordRead(value: Any?, token: Int, scope: Any?, set: LdPendingSet) {
        set.add(value)
    }
}

class LdPendingSet : HashSet<Any?>()

/** kind 21: an animation's value and velocity. */
object LdPlanParser {
    @JvmField val CONVERTER: LdConverter = LdConverter(Float.VectorConverter)

    fun clamp(value: Float, min: Float, max: Float): Float = PlanParser.clamp(value, min, max)
}

class LdConverter(converter: TwoWayConverter<Float, AnimationVector1D>) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val mapper: Function1<Any?, Any?> = converter.convertFromVector as Function1<Any?, Any?>
}

class LdScopeHolder(@JvmField val valueState: LdValueState, @JvmField val velocityVector: Any?)

fun interface LdValueState {
    fun getValue(): Any?
}

/** kind 24 */
interface LdTextMenuNode {
    val menuData: Any?
}

/** kinds 26 and 28: an owner object of any type. */
typealias LdOwner = Any

/** kind 26: an annotated range whose link item gets an owner. */
class LdRange(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int, @JvmField val tag: String) {
    companion object {
        /** copy(item, start, end, tag) with mask bits 1-3 keeping start, end, tag. */
        fun copyRange(range: LdRange, item: Any?, start: Int, mask: Int): LdRange =
            LdRange(item, if (mask and 2 != 0) range.start else start, range.end, range.tag)
    }
}

class LdLeadingRange(@JvmField val text: String, @JvmField val owner: Any?, @JvmField val tag: Any?)

class LdTrailingRange(@JvmField val text: String, @JvmField val owner: Any?, @JvmField val tag: Any?)

/** kind 28: an image request's state rebound to its holder. */
open class LdResultState

class LdEmptyResult(@JvmField val value: Any?) : LdResultState()

class LdErrorResult(@JvmField val owner: Any?) : LdResultState() {
    companion object {
        fun copy(state: LdErrorResult, owner: Any?): LdErrorResult = LdErrorResult(owner)
    }
}
