package unnamed

import android.media.AudioAttributes
import android.media.MediaPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import kotlin.coroutines.resume

// What a ConversationSession (one attempt of a voice call) works with.

/** A failure of a call turn, with the text to show. */
class DispatchException(message: String) : Exception(message)

/** The text shown for a failure of a call step. */
fun errorMessage(error: Throwable, default: String): String = userMessage(error, default)

/** Sends a typed or spoken reply of a call (ConversationSession's taskRunner). */
fun interface TaskRunner {
    fun submit(text: String)
}

/** The call's server actions (ConversationSession's apiClient): "finish" of an attempt. */
fun interface CallActions {
    suspend fun postAction(kind: String, attemptId: String): Any?
}

/** Where a call's conversations are read (ConversationSession's repository). */
fun interface ConversationRepository {
    suspend fun load(sessionId: String): JSONObject
}

/** Saves a call's state between screens (ConversationSession's store). */
fun interface ConversationStore {
    fun save(sessionId: String, state: JSONObject)
}

/** The handle of a running call (ConversationSession.handle): closing it ends the call's audio. */
fun interface SessionHandle {
    fun close()
}

/** The signal that switches a listening step over (sent through an EventSink). */
object SwitchAction

/** A channel of call events that never suspends the sender (events beyond its room are dropped). */
class EventSink(capacity: Int = Channel.BUFFERED) {
    val channel = Channel<Any>(capacity)

    fun send(event: Any) {
        channel.trySend(event)
    }
}

/**
 * Plays one turn of the partner: its text is shown while its audio plays: the turn's audio_url, or
 * else the text spoken by the speech service (the session's synthesize) through the call's player;
 * without either, it shows for a reading time of its text. The result says whether it played.
 */
class TurnPlayback(
    private val turn: JSONObject,
    private val session: ConversationSession,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> = runCatching {
        val text = jsonString("text", "", turn).ifBlank { jsonString("content", "", turn) }
        session.transcriptText.value = text
        session.setStatus("playing")
        val synthesize = session.synthesize
        val url = jsonString("audio_url", "", turn).ifBlank { if (synthesize != null && text.isNotBlank()) synthesize(text) else "" }
        if (url.isNotBlank()) {
            playUrl(url)
        } else {
            // About 15 characters a second, at least a second.
            delay(maxOf(1000L, text.length * 1000L / 15))
        }
        Unit
    }

    private suspend fun playUrl(url: String) = suspendCancellableCoroutine { continuation ->
        val shared = session.player
        val player = shared?.player ?: MediaPlayer()
        fun done() {
            if (shared == null) player.release() else player.reset()
        }
        continuation.invokeOnCancellation { runCatching { done() } }
        try {
            player.reset()
            player.setAudioAttributes(
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build(),
            )
            player.setDataSource(url)
            player.setOnPreparedListener { it.start() }
            player.setOnCompletionListener {
                done()
                if (continuation.isActive) continuation.resume(Unit)
            }
            player.setOnErrorListener { _, _, _ ->
                done()
                if (continuation.isActive) continuation.resumeWith(Result.failure(DispatchException("暂无法播放")))
                true
            }
            player.prepareAsync()
        } catch (e: Exception) {
            done()
            if (continuation.isActive) continuation.resumeWith(Result.failure(e))
        }
    }
}

/** The step run when a paused call resumes: the queued turn plays, then the call listens again. */
class ChatCoroutine(
    private val previous: Job?,
    private val session: ConversationSession?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val session = session ?: return
        previous?.join()
        if (session.job != null) session.runTurn()
        if (!session.isFinished() && session.isEnabled()) session.setStatus("listening")
    }
}

/** Saves the end of the call: the attempt's finish is sent unless the attempt already completed. */
class FinishEffect(
    private val session: ConversationSession,
    private val alreadyCompleted: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (!alreadyCompleted) session.apiClient.postAction("finish", session.attemptId)
            session.onEvent(session.sessionId, "finished")
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            session.errorState.value = errorMessage(e, "保存失败，请重试")
        }
    }
}

/** Hands a call error to the view model's suspend error handler the reference points at (ContentDispatcher is a suspend function reference). */
suspend fun ContentDispatcher.handle(error: Exception): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation -> invoke(error, continuation) }

/** A suspend Java reference called from Kotlin (ContentDispatcher kinds take their argument and a continuation). */
suspend fun ContentDispatcher.dispatch(argument: Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation -> invoke(argument, continuation) }
