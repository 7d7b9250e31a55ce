package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

// What SuspendTask's bodies read (SuspendTask is constructed nowhere outside itself: all its cases
// are coroutine bodies whose callers are not in the folder). The bodies are written in the Java
// suspend form (a continuation argument, COROUTINE_SUSPENDED returned): these helpers start a
// Kotlin suspend block with that continuation. SuspendTask.kt imports them under its names.

/** Runs [block] as a suspend call continuing with [continuation] (COROUTINE_SUSPENDED if it suspends). */
@Suppress("UNCHECKED_CAST")
fun <T> suspendCall(continuation: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

/** kind 0: a conversation session's save (finish the attempt, apply the record, report failures). */
class StSaveResult(private val onPost: (String?) -> Unit = {}) {
    @JvmField var last: String? = null

    /** The save ended: null when it succeeded, else the text of its failure. */
    fun post(message: String?) {
        last = message
        onPost(message)
    }
}

class StFinishTracker {
    @JvmField val finishing = LinkedHashSet<String>()

    fun markFinishing(id: String) {
        finishing.add(id)
    }
}

fun interface StActionApi {
    /** Java suspend form: posts an action of the attempt and answers the record. */
    fun postAction(kind: String, id: String, continuation: Continuation<*>): Any?
}

fun interface StNavigator {
    fun close()
}

fun interface StRecordState {
    fun update(record: JSONObject)
}

fun interface StErrorReporter {
    fun report(error: Exception, continuation: Continuation<*>): Any?
}

interface StSessionController {
    val saveResult: StSaveResult
    val pendingJob: Job?
    val timeoutMillis: Long
    var progressHandle: Any?
    val pendingSync: Any?
    val finishTracker: StFinishTracker
    var sessionId: String
    val api: StActionApi
    val navigator: StNavigator
    val recordState: StRecordState
    val errorReporter: StErrorReporter
    var saveAttempts: Long

    fun currentRecord(): JSONObject?

    fun canFinish(): Boolean

    fun applyRecord(record: JSONObject)
}

fun Job.join(continuation: Continuation<*>): Any? = suspendCall(continuation) { join() }

object StTimeouts {
    /** withTimeoutOrNull(ms) { block(scope) } in the Java suspend form. */
    @Suppress("UNCHECKED_CAST")
    fun runWithTimeout(millis: Long, block: Any, continuation: Continuation<*>): Any? = suspendCall(continuation) {
        withTimeoutOrNull(millis) { (block as suspend CoroutineScope.() -> Any?).invoke(this) }
    }
}

fun interface StProgressDialogHandle {
    fun dismiss()
}

object StSyncTasks {
    fun await(pending: Any, continuation: Continuation<*>): Any? = suspendCall(continuation) { (pending as? Job)?.join() }
}

object StCommon {
    fun optString(key: String, default: String, json: JSONObject): String = jsonString(key, default, json)

    fun delay(millis: Long, continuation: Continuation<*>): Any? = suspendCall(continuation) { kotlinx.coroutines.delay(millis) }
}

/** kinds 1, 4: an animatable value moved to a target. */
class StAnimatable(@JvmField var value: Any?) {
    /** snapTo(target) (Java suspend form). */
    fun e(continuation: Continuation<*>, target: Any?): Any? {
        value = target
        return Unit
    }

    companion object {
        /** animateTo(target, spec) (Java suspend form; the value moves to the target). */
        fun c(animatable: StAnimatable, target: Any?, spec: Any?, listener: Any?, continuation: Continuation<*>, mask: Int): Any? {
            animatable.value = target
            return Unit
        }
    }
}

object StAnimationSpecs {
    fun springOf(dampingRatio: Float, stiffness: Float, threshold: Any?, mask: Int): AnimationSpec<Float> = spring(dampingRatio, stiffness)
}

class StProgressTarget(@JvmField val value: Float)

object StAnimations {
    fun animateTo(animatable: StAnimatable, target: StProgressTarget, progress: Float, continuation: Continuation<*>): Any? {
        animatable.value = progress
        return Unit
    }
}

/** kind 2: a state read as a flow, each value handed to the target. */
class StSourceState(@JvmField val value: Any?)

class StTargetState {
    @JvmField var value: Any? = null
}

class StStateReader(@JvmField val kind: Int, @JvmField val source: StSourceState, @JvmField val target: StTargetState) : () -> Any? {
    override fun invoke(): Any? = source.value
}

class StFlow(private val flow: Flow<Any?>) {
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? = suspendCall(continuation) { flow.collect(collector) }
}

object StFlowUtils {
    fun createFlow(reader: StStateReader): StFlow = StFlow(kotlinx.coroutines.flow.flowOf(reader.invoke()))
}

class StStateCollector(@JvmField val kind: Int, private val target: StTargetState) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.value = value
    }
}

/** kind 3: events of a source handed to a handler. */
fun interface StEventHandler {
    fun handle(event: Any?)
}

class StEventSource(@JvmField val events: List<Any?>)

class StHandlerTask(@JvmField val handler: StEventHandler, completion: Any?, @JvmField val kind: Int)

object StEventSources {
    fun collectWith(source: StEventSource, task: StHandlerTask, continuation: Continuation<*>): Any? {
        source.events.forEach { task.handler.handle(it) }
        return Unit
    }
}

/** kind 5: a flag shown again a second after the view becomes visible. */
class StBooleanState {
    @JvmField var value: Boolean = false
}

fun interface StVisibilityState {
    fun isVisible(): Boolean
}

/** kind 6 */
class StTransitionConfig(@JvmField val durationMillis: Int)

object StStateUpdates {
    fun apply(source: StSourceState, value: Boolean, config: StTransitionConfig, continuation: Continuation<*>): Any? = value
}

/** kind 7: a thumbnail fetched as an image through the app's image loader (memory cache off when asked). */
class StThumbnailLoader(@JvmField val context: Context, @JvmField val options: Any?)

/** The memory cache policy of the request: Coil's CachePolicy. */
typealias StCacheMode = CachePolicy

/** Coil's ImageRequest.Builder in the field forms kind 7 sets; options are request defaults when given. */
class StFetchRequestBuilder(context: Context) {
    private val builder = ImageRequest.Builder(context)

    var data: Any? = null
        set(value) {
            field = value
            builder.data(value)
        }

    var allowHardware: Boolean = true
        set(value) {
            field = value
            builder.allowHardware(value)
        }

    var cachePolicy: CachePolicy = CachePolicy.ENABLED
        set(value) {
            field = value
            builder.memoryCachePolicy(value)
        }

    fun applyOptions(value: Any?) {
        if (value is ImageRequest.Defaults) builder.defaults(value)
    }

    fun build(): ImageRequest = builder.build()
}

/** A loaded image: Coil's SuccessResult; drawable = its image as a Drawable. */
typealias StFetchSuccess = SuccessResult

val SuccessResult.drawable: Drawable? get() = image.asDrawable(request.context.resources)

/** An image loader in the Java suspend form kind 7 calls (execute(request, continuation)). */
class StFetcher(private val loader: ImageLoader) {
    fun execute(request: ImageRequest, continuation: Continuation<*>): Any? = suspendCall(continuation) { loader.execute(request) }
}

/** The app's image loader (SingletonImageLoader.get). */
object StImageFetchers {
    fun forContext(context: Context): StFetcher = StFetcher(SingletonImageLoader.get(context))
}

object StDrawableConverter {
    fun toImage(drawable: Drawable): ImageBitmap? = drawable.toBitmap().asImageBitmap()
}
