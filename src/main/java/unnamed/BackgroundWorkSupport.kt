/*
 * Supplies the types that background coroutine bodies read: a flushable processor, a counting
 * dispatcher, position and density hooks for drawing a calendar slot, a text cache store with
 * tasks that load, fall back and save through it, an in-memory byte player, and a chat model with
 * a queued load task. The player's prepared and error listeners and the chat sync task share one
 * rule: each captures the generation current when it was made and acts only while the owner's
 * counter still equals it, so work from an older request cannot touch a newer one.
 */
package unnamed

import android.media.MediaDataSource
import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import org.json.JSONObject

// BackgroundWorkCoroutine.kt holds private coroutine bodies that nothing calls; these are the
// smallest forms of what they read, imported there under its names (Bw*).

/** runFlushThenInvoke */
fun interface BwProcessor<T> {
    suspend fun flush()
}

/** reconcileCounter */
class BwInfo(@JvmField val enabled: Boolean)

class BwDispatcher {
    @JvmField var dispatched = 0

    companion object {
        /**
         * Counts one dispatch on the given dispatcher, and kind plays no part: two calls of any
         * kinds leave dispatched at 2.
         */
        fun dispatch(kind: Int, dispatcher: BwDispatcher) {
            dispatcher.dispatched++
        }
    }
}

/** drawCalendarSlot */
fun interface BwPosition {
    fun position(): Float
}

class BwCalendarSource(@JvmField val state: BwPosition)

fun interface BwDensity {
    fun toPx(value: Int): Float
}

object BwScroll {
    /**
     * Returns delta at once without suspending and ignores source, so a delta of 12f yields 12f.
     */
    suspend fun awaitFloatResult(source: BwCalendarSource, delta: Float): Float = delta
}

/** refreshCacheStore: a stored value refreshed from a source, persisted as text. */
fun interface BwTextSource {
    suspend fun fetch(): String?
}

/**
 * Subclasses supply persistence through the abstract methods; the fields start uninitialized, with
 * no stored text or value and nextRefreshAt at 0.
 */
abstract class BwCacheStore(@JvmField val source: BwTextSource) {
    @JvmField var initialized = false
    @JvmField var storedText: String? = null
    @JvmField var storedValue: Any? = null
    @JvmField var nextRefreshAt = 0L

    abstract fun applyValue(value: Any, fresh: Boolean, persisted: Boolean): Boolean

    abstract fun canPersist(): Boolean

    abstract fun readStored(): String?

    abstract fun readFallback(): Any?

    abstract fun writeStored(text: String?)
}

/**
 * Runs the store's readStored as a coroutine body; completion and kind are accepted but not kept.
 * The fallback and save tasks below follow the same pattern, and the save task passes its text,
 * null included, to writeStored.
 */
class BwLoadTask(private val store: BwCacheStore, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = store.readStored()
}

class BwFallbackTask(private val store: BwCacheStore, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = store.readFallback()
}

class BwSaveTask(private val store: BwCacheStore, private val text: String?, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = store.writeStored(text)
}

/**
 * parse returns the JSONObject for a text, or null when the text is not a valid JSON object,
 * because runCatching absorbs the parse exception.
 */
object BwParser {
    /** The value of a stored text (a JSON object), or null. */
    fun parse(text: String): Any? = runCatching { JSONObject(text) }.getOrNull()
}

/** playPreparedSource: a player of audio bytes loaded by key. */
class BwPrefetch(@JvmField val key: String, @JvmField val data: Deferred<Result<ByteArray>>)

fun interface BwLoader {
    suspend fun load(key: String): ByteArray
}

/**
 * Holds the pending prefetch, the current player and the generation counter that the listeners
 * below compare against.
 */
abstract class BwPlayer(@JvmField val loader: BwLoader) {
    @JvmField var pending: BwPrefetch? = null
    @JvmField var generation = 0
    @JvmField var player: MediaPlayer? = null

    abstract fun currentKey(): String

    abstract fun onError(error: Exception)
}

object BwMediaPlayers {
    /**
     * Registration does nothing here: player, callback and mask are ignored.
     */
    fun register(player: MediaPlayer, callback: Any, mask: Int) {
    }
}

class BwControllerCallback(@JvmField val kind: Int, @JvmField val owner: BwPlayer, @JvmField val player: MediaPlayer)

/**
 * Serves a byte array to MediaPlayer as a seekable in-memory source; kind is not kept.
 */
class BwDataSource(private val bytes: ByteArray, kind: Int) : MediaDataSource() {
    override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
        // A position at or past the end returns -1, which MediaDataSource treats as the end of the
        // data.
        if (position >= bytes.size) return -1
        // Clamps the copy to the bytes left. With 100 bytes, position 90 and size 32, 10 bytes are
        // copied and 10 is returned. position fits in an Int here because it is below bytes.size.
        val count = minOf(size, bytes.size - position.toInt())
        System.arraycopy(bytes, position.toInt(), buffer, offset, count)
        return count
    }

    override fun getSize(): Long = bytes.size.toLong()

    /**
     * There is nothing to close, because the bytes stay with this object.
     */
    override fun close() {}
}

class BwPreparedListener(private val generation: Int, private val owner: BwPlayer, private val player: MediaPlayer) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        // Starts only if no newer play has changed owner.generation since this listener was made,
        // so a stale prepared player stays idle.
        if (generation == owner.generation) mp.start()
    }
}

class BwCompletionListener(private val generation: Int, private val owner: BwPlayer, private val player: MediaPlayer) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        // Clears the owner's player only if it is still this one, then releases the player
        // whatever the generation.
        if (owner.player === mp) owner.player = null
        mp.release()
    }
}

class BwInfoListener(private val generation: Int, private val owner: BwPlayer, private val player: MediaPlayer) : MediaPlayer.OnInfoListener {
    /**
     * Returning false leaves every info event unhandled.
     */
    override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean = false
}

class BwErrorListener(private val generation: Int, private val owner: BwPlayer, private val player: MediaPlayer) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        // Reports to the owner only for the current generation; the message carries what and
        // extra.
        if (generation == owner.generation) owner.onError(IllegalStateException("播放失败 ($what, $extra)"))
        // Returning true marks the error as handled, so the completion listener is not called for
        // it.
        return true
    }
}

/** loadChatSession: a chat session restored from the project store or queued for loading. */
fun interface BwAvailability {
    fun isAvailable(): Boolean
}

fun interface BwTaskQueue {
    fun submit(task: Any): Any
}

/**
 * loadGeneration is the counter that BwSyncTask compares against; sessionId starts empty.
 */
abstract class BwChatModel(@JvmField val scope: CoroutineScope, @JvmField val taskQueue: BwTaskQueue) {
    @JvmField var sessionId = ""
    @JvmField var loadGeneration = 0
    @JvmField val o: MutableState<Any?> = mutableStateOf(null)

    abstract fun isAttached(): Boolean

    abstract fun setPendingName(name: String?)

    abstract fun setLoadError(message: String?)
}

/**
 * load returns null for every session and text, so no stored chat is ever found through it.
 */
object BwProjectStorage {
    /** The stored chat of a session for [text], if any (none kept here). */
    fun load(sessionId: String, text: String): JSONObject? = null
}

class BwSyncTask(private val model: BwChatModel, private val text: String, private val generation: Int, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clears the pending name only while no newer load has moved loadGeneration on: a task
        // made with generation 3 does nothing once the model is at 4.
        if (generation == model.loadGeneration) model.setPendingName(null)
    }
}

/**
 * Holds a queued load's generation, kind, model and text for the task queue.
 */
class BwQueuedTask(@JvmField val generation: Int, @JvmField val kind: Int, completion: Any?, @JvmField val model: BwChatModel, @JvmField val text: String)
