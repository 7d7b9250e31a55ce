package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

/** ChatSessionRepository's clock (Defaults2.now in its text). */
object ChatDefaults {
    val now: () -> Long = { System.currentTimeMillis() }
}

/** Whether the device is online (ChatSessionRepository's NetworkState). */
fun interface ConnectivityCheck {
    fun isOnline(): Boolean
}

/** The prefetched conversation session of the repository's key (RequestScheduler.getResult); ChatSessionRepository's Telemetry. */
fun interface SessionPrefetch {
    suspend fun fetchResult(): FetchResult
}

/** Receives a turn that failed to send, marked with its _error (ChatSessionRepository's logger). */
fun interface TurnFailureSink {
    fun write(turn: JSONObject)
}

/** The signed-in user id (ChatSessionRepository's userProvider). */
fun interface UserIdSource {
    fun currentUserId(): Int
}

/** What a ChatSessionRepository reports upwards. */
interface ChatSessionCallbacks {
    /** A streamed error's text. */
    fun showError(message: String)

    /** The server accepted a turn: its answer [body] and the turn as stored. */
    fun onTurnCommitted(body: JSONObject, turn: JSONObject)
}

/** Waits for the outcome of a turn that could not be streamed (ChatSessionRepository's TaskQueue). */
fun interface TurnTaskQueue {
    suspend fun submitAsync(kind: String, key: String): StreamResult
}

/** The final answer of a sent turn. */
class StreamResult(private val body: JSONObject) {
    fun jsonObject(): JSONObject = body
}

/** The events of a streamed turn answer. */
class TurnStream {
    enum class Event { Open, Data, Complete, Error }
}

/** Stream helpers of the sentence chat. */
object StreamHelpers5 {
    /**
     * The text a Data event adds to the reply so far: the event's "delta" (or "token"/"text"), or,
     * for a snapshot event carrying the whole reply ("reply"/"content"), the part beyond
     * [current]; null when the event adds nothing.
     */
    fun appendToken(current: String, data: JSONObject): String? {
        val delta = listOf("delta", "token", "text").map { jsonString(it, "", data) }.firstOrNull { it.isNotEmpty() }
        if (delta != null) return delta
        val snapshot = listOf("reply", "content", "reply_to_user").map { jsonString(it, "", data) }.firstOrNull { it.isNotEmpty() }
            ?: return null
        return if (snapshot.startsWith(current) && snapshot.length > current.length) snapshot.substring(current.length) else null
    }
}

/** The typed-in turn a ChatSessionRepository sends: text, turn id and input kind ("text", "voice", "hint", "quick_prompt"). */
class TurnDraft(@JvmField val text: String, @JvmField val id: String, @JvmField val kind: String)

/**
 * A text that is shown (and read out) piece by piece: the streamed reply of a chat, or the line a
 * speaking partner says. [text] is snapshot state. [callback] hears every text shown with show().
 */
class SummaryHolder(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val callback: ((String) -> Unit)?,
    @JvmField val kind: Int,
) {
    private val textState = mutableStateOf("")
    private val shownState = mutableStateOf<String?>(null)
    private val speakingState = mutableStateOf(false)

    /** True while the shown text is being read out (set by whoever plays it). */
    var speaking: Boolean
        get() = speakingState.value
        set(value) {
            speakingState.value = value
        }

    var text: String
        get() = textState.value
        set(value) {
            textState.value = value
        }

    /** The text given to show() until reset(); null when nothing is being shown. */
    val shown: String? get() = shownState.value

    fun update(value: String) {
        text = value
    }

    @JvmName("setTextValue")
    fun setText(value: String) {
        text = value
    }

    fun appendText(value: String) {
        text += value
    }

    fun emit(value: String) = appendText(value)

    fun show(value: String) {
        text = value
        shownState.value = value
        callback?.invoke(value)
    }

    fun reset() {
        text = ""
        shownState.value = null
        speaking = false
    }
}

/** Ids waiting for an action (e.g. a newly sent turn to scroll to); runAction takes one off. */
class DeferredActionRunner(@JvmField val kind: Int) {
    val pending = mutableStateListOf<String>()

    fun enqueue(id: String) {
        if (id !in pending) pending.add(id)
    }

    fun runAction(id: String) {
        pending.remove(id)
    }
}

/** The turns of a stored session (the "turns" array). */
fun jsonList(key: String, obj: JSONObject): List<JSONObject> = jsonObjectList(key, obj)

/** The cached conversation session of [key], if still active (Prefs.readSession). */
fun readSession(prefs: SharedPreferences, key: String): JSONObject? = Prefs.readSession(prefs, key)

/** Caches a conversation session (Prefs.saveSession keeps the newest active ones). */
fun writeSession(prefs: SharedPreferences, key: String, session: JSONObject) = Prefs.saveSession(prefs, key, session)

/**
 * Sends a conversation turn and follows its streamed answer: POST of [payload] to [path] on the
 * API host with the session's token, Server-Sent Events read line by line. Each event goes to
 * onEvent (Data for partial replies, Error, Complete with the final answer); the answer of the
 * Complete event (or a plain JSON answer) is returned. Null when the stream ended without one.
 */
class TurnStreamClient(private val session: ApiService) {
    suspend fun connect(
        path: String,
        payload: JSONObject,
        onEvent: (TurnStream.Event, JSONObject, () -> Unit) -> Unit,
        shouldStop: () -> Boolean,
    ): StreamResult? = withContext(Dispatchers.IO) {
        val token = session.sessionJson?.let { jsonString("access_token", "", it) }
        val request = ApiService.buildRequest(path, payload, "POST", token).newBuilder()
            .header("Accept", "text/event-stream")
            .post(payload.toString().toRequestBody("application/json".toMediaType()))
            .build()
        session.clientFor(150L, true).newCall(request).execute().use { response ->
            readTurnAnswer(response, onEvent, shouldStop)
        }
    }

    private fun readTurnAnswer(
        response: Response,
        onEvent: (TurnStream.Event, JSONObject, () -> Unit) -> Unit,
        shouldStop: () -> Boolean,
    ): StreamResult? {
        val body = response.body ?: throw IOException("empty body")
        if (!response.isSuccessful) {
            val json = runCatching { JSONObject(body.string()) }.getOrNull()
            val detail = json?.opt("detail")
            val message = (detail as? String) ?: (detail as? JSONObject)?.let { jsonString("message", "", it) }
            throw HttpError(response.code, message?.takeIf { it.isNotBlank() } ?: response.code.toString(), json)
        }
        val type = response.header("Content-Type").orEmpty()
        if (!type.startsWith("text/event-stream")) {
            return StreamResult(JSONObject(body.string()))
        }
        var aborted = false
        var result: JSONObject? = null
        val source = body.source()
        var eventName = ""
        val data = StringBuilder()
        while (!aborted && !shouldStop()) {
            val line = source.readUtf8Line() ?: break
            if (line.isEmpty()) {
                if (data.isNotEmpty()) {
                    val json = runCatching { JSONObject(data.toString()) }.getOrElse { JSONObject().put("text", data.toString()) }
                    val event = when (eventName.ifEmpty { jsonString("type", "", json) }) {
                        "error" -> TurnStream.Event.Error
                        "done", "complete", "completed", "result" -> TurnStream.Event.Complete
                        "open", "start" -> TurnStream.Event.Open
                        else -> TurnStream.Event.Data
                    }
                    if (event == TurnStream.Event.Complete) result = json.optJSONObject("result") ?: json
                    onEvent(event, json) { aborted = true }
                }
                eventName = ""
                data.setLength(0)
            } else if (line.startsWith("event:")) {
                eventName = line.substring(6).trim()
            } else if (line.startsWith("data:")) {
                if (data.isNotEmpty()) data.append('\n')
                data.append(line.substring(5).trimStart())
            }
        }
        return result?.let { StreamResult(it) }
    }
}

/**
 * The voice capture of a conversation (the construction arguments are its kind, flags and owner):
 * whether speech was heard, and stop (end the capture, keep what was heard) / release (drop it).
 */
class SessionState(@JvmField val kind: Int, @JvmField val flags: Int, @JvmField val owner: Any?) {
    val hasSpeech = mutableStateOf(false)
    val capturing = mutableStateOf(false)

    fun stop() {
        capturing.value = false
    }

    fun release() {
        capturing.value = false
        hasSpeech.value = false
    }
}

/** The messages of the practice chat as shown (entries in order). */
class ChatTranscript {
    @JvmField
    val entries = androidx.compose.runtime.mutableStateListOf<JSONObject>()
}

/** A download of a turn's audio. */
class AudioDownload(@JvmField val key: String, @JvmField val job: kotlinx.coroutines.Job)

/** Turn audio of the practice chat: running downloads and the keys of clips still pending. */
class TurnAudioCache {
    @JvmField
    val downloads = LinkedHashMap<String, AudioDownload>()

    @JvmField
    val pendingKeys = LinkedHashSet<String>()

    /** Forgets a pending clip. */
    fun discard(key: String) {
        pendingKeys.remove(key)
        downloads.remove(key)?.job?.cancel()
    }
}
