/*
 * Keeps one chat session's turn list and a single in-flight user turn, sends that turn over a
 * streaming connection and folds the reply back into the list. A turn being sent is first written
 * to prefs under the pending key, so it survives a restart and is reloaded into currentTurn at
 * construction. It is cleared only when commitTurn runs or when a fetched list shows its id.
 * fetchTurns merges the remote list with turns committed locally that the server has not yet
 * returned, and both paths mirror the list into cachePrefs. The busy flag keeps submitTurn and
 * that confirmation from overlapping.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import unnamed.ChatDefaults as Defaults2
import unnamed.ChatSessionCallbacks as Callbacks
import unnamed.ConnectivityCheck as NetworkState
import unnamed.FetchResult.Empty
import unnamed.FetchResult.Miss
import unnamed.FetchResult.Success
import unnamed.SessionPrefetch as Telemetry
import unnamed.TurnDraft as FilterItem
import unnamed.TurnFailureSink as ActionDispatcher3
import unnamed.TurnStream as StreamSource
import unnamed.TurnStreamClient as StreamConnectJob
import unnamed.TurnTaskQueue as TaskQueue
import unnamed.UserIdSource as SwitchTask

class ChatSessionRepository(
    private val config: SessionKey,
    private val prefs: SharedPreferences,
    private val scope: CoroutineScope,
    private val api: Api,
    private val requestClient: StreamConnectJob,
    private val cachePrefs: SharedPreferences?,
    private val networkState: NetworkState,
    private val telemetry: Telemetry,
    private val taskQueue: TaskQueue,
    private val logger: ActionDispatcher3,
    private val userProvider: SwitchTask,
    private val callbacks: Callbacks,
) {
    private val clock: () -> Long = Defaults2.now
    private val idGenerator = IdGenerator(19)
    private val defaultState = SessionState(2, 0, null)
    private val storageKey = config.toKey()
    /**
     * Prefs key holding the JSON of the turn being sent; if it is present at construction, an
     * earlier send did not finish.
     */
    private val pendingKey = "pending-$storageKey"
    private val draftText = AppHelpers.createMutableState("")
    /**
     * Restored from the pending key, so a turn left unsent by an earlier run reappears here with
     * whatever _task_id, _error or _failed fields it was saved with.
     */
    private val currentTurn = AppHelpers.createMutableState(prefs.getString(pendingKey, null)?.let(::JSONObject))
    private val turns = AppHelpers.createMutableState(emptyList<JSONObject>())
    private val sending = AppHelpers.createMutableState(false)
    private val busy = AppHelpers.createMutableState(false)
    private val pending = AppHelpers.createMutableState(false)
    private val errorMessage = AppHelpers.createMutableState<String?>(null)
    private val pendingError = AppHelpers.createMutableState<String?>(null)
    /** the error text shown once as a toast (CacheCleanupTask kind 16 shows and clears it). */
    val pendingToast get() = errorMessage
    private val summary = SummaryHolder(scope, null, 6)
    var expiresAt = ""
        private set
    private val notifier = DeferredActionRunner(15)
    /**
     * Read by fetchTurns before it waits; a fetch that finishes after this value has changed
     * discards its result.
     */
    private var generation = 0
    private val restored = AppHelpers.createMutableState(false)
    /**
     * User message ids committed by this instance; fetchTurns keeps such turns locally until the
     * server list includes them.
     */
    private val sentIds = mutableSetOf<String>()
    init {
        // A cached session fills the list and expiry and sets restored, so flushPending skips the
        // prefetch result and goes straight to the API.
        cachePrefs?.let { readSession(it, storageKey) }?.let {
            val saved = it
            turns.value = jsonList("turns", saved)
            expiresAt = jsonString("expires_at", "", saved)
            restored.value = true
        }
        if (prefs.contains("draft-$storageKey")) {
            prefs.edit {
                remove("draft-$storageKey")
            }
        }
    }

    fun getCurrentTurn() = currentTurn.value
    fun getSummary() = summary
    fun isBusy() = busy.value
    fun getTurns() = turns.value

    @Suppress("TooGenericExceptionCaught")
    suspend fun flushPending() {
        try {
            // Fetch failures are swallowed so a pending turn can still be handled, while
            // cancellation is rethrown so coroutine cancellation still works.
            fetchTurns(!restored.value)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
        sending.value = true
        val turn = getCurrentTurn() ?: return
        if (isBusy()) return
        // A turn with a task id and no error or failed flag is resumed by resending it. A turn
        // with neither task id nor error gets the fixed retry error instead. Failed turns and
        // turns that already carry an error are left as they are.
        if (
            !turn.optBoolean("_failed") &&
            jsonString("_task_id", "", turn).isNotBlank() &&
            jsonString("_error", "", turn).isBlank()
        ) {
            submitTurn(null)
        } else if (jsonString("_task_id", "", turn).isBlank() && jsonString("_error", "", turn).isBlank()) {
            setCurrentTurn(JSONObject(turn.toString()).put("_error", "发送失败，请重试"))
        }
    }

    private suspend fun fetchTurns(seed: Boolean) {
        val guard = generation
        // Cases: seeding with Success uses its JSON; seeding with Empty gives an empty object and
        // so an empty list; no seeding, or any other result, falls back to a GET on the session
        // path.
        val result = if (seed) telemetry.fetchResult() else Miss
        val data = when (result) {
            is Success -> result.json
            Empty -> JSONObject()
            else -> api.request(config.toPath(), null, "GET")
        }
        if (guard != generation) return
        val fetched = jsonList("turns", data)
        val remoteIds = fetched.map { jsonString("user_message_id", "", it) }.toSet()
        // Example: remote ids {a}, sentIds {a, b} and local turns a and b give the fetched a plus
        // the local b, so a just-committed turn stays visible until the server reports it.
        val carried = getTurns().filter {
            jsonString("user_message_id", "", it) in sentIds &&
                jsonString("user_message_id", "", it) !in remoteIds
        }
        turns.value = fetched + carried
        // In both branches the stored expiry is replaced only by a non-blank remote value.
        expiresAt = if (
            jsonString("expires_at", "", data).isBlank() &&
            fetched.isEmpty() &&
            sentIds.isNotEmpty()
        ) {
            expiresAt
        } else {
            jsonString("expires_at", "", data).ifBlank { expiresAt }
        }
        // The raw response is cached, without the carried local turns.
        cachePrefs?.let { writeSession(it, storageKey, data) }
        // Checked only when no send is running. A pending turn whose turn_id already appears as a
        // user_message_id was accepted, so its prefs entry is removed and the turn is cleared;
        // check throws if the commit fails.
        val currentId = getCurrentTurn()?.takeIf { !isBusy() }?.let { jsonString("turn_id", "", it) }
            ?: return
        val confirmed = getTurns().any { jsonString("user_message_id", "", it) == currentId }
        if (confirmed) {
            check(prefs.edit().remove(pendingKey).commit())
            setCurrentTurn(null)
        }
    }

    /**
     * Sends either the existing current turn (draft null) or a new draft (no current turn); any
     * other combination, or a send already running, returns without effect.
     */
    fun submitTurn(draft: FilterItem?) {
        if (isBusy()) return
        val current = getCurrentTurn()
        if (current == null && draft == null) return
        if (current != null && draft != null) return
        busy.value = true
        errorMessage.value = null
        val base = current?.let { JSONObject(it.toString()) }
        var streamedReply = base?.let { jsonString("_partial", "", it) }.orEmpty()
        base?.remove("_error")
        base?.remove("_partial")
        // A non-failed current turn is resent as is. A failed one is copied with a fresh turn_id
        // and _created and without _failed and _task_id, so it goes out as a new request. With no
        // current turn, the payload is built from the draft.
        val payload = base?.takeUnless { it.optBoolean("_failed") }
            ?: base?.let {
                JSONObject(it.toString()).apply {
                    put("turn_id", idGenerator.nextId())
                    remove("_failed")
                    remove("_task_id")
                    put("_created", clock())
                }
            }
            ?: jsonOf(
                "user_input" to draft!!.text,
                "mode" to config.mode,
                "turn_id" to draft.id,
                "input_kind" to draft.kind,
                "session_context" to jsonOf("scope" to config.scope, "context_id" to config.contextId),
                "_created" to clock(),
            )
        // commit writes synchronously, so the payload is stored before any network work starts; if
        // the write fails, busy is released and the turn shows the retry error instead of being
        // sent.
        val saved = prefs.edit().putString(pendingKey, payload.toString()).commit()
        if (!saved) {
            busy.value = false
            setCurrentTurn(JSONObject(payload.toString()).put("_error", "发送失败，请重试"))
            return
        }
        setCurrentTurn(payload)
        draft?.let { notifier.enqueue(it.id) }
        // Example: a resumed turn with _task_id "x" and _partial "Hel" keeps "Hel", so new tokens
        // append to it; without a task id, streaming starts from empty text.
        streamedReply = streamedReply.takeIf { jsonString("_task_id", "", payload).isNotBlank() }.orEmpty()
        summary.update(streamedReply)
        scope.launch {
            try {
                // If connect returns null, the turn is handed to the task queue under a key built
                // from the context id and turn id, and that result is committed the same way.
                val resp = requestClient.connect(
                    config.toPath(), payload,
                    onEvent = { type, data, shouldAbort ->
                        when (type) {
                            StreamSource.Event.Data -> {
                                // appendToken returns text to add, or null. Each addition updates
                                // the summary and the in-memory turn's _partial; the prefs copy
                                // stays without it.
                                StreamHelpers5.appendToken(streamedReply, data)?.let {
                                    streamedReply += it
                                    summary.update(streamedReply)
                                    setCurrentTurn(JSONObject(payload.toString()).put("_partial", streamedReply))
                                }
                            }
                            // Complete ends the connection through shouldAbort; an Error event
                            // only shows a message and does not fail the send.
                            StreamSource.Event.Complete -> shouldAbort.invoke()
                            StreamSource.Event.Error -> {
                                callbacks.showError(data.optString("detail").ifBlank { "发送失败，请重试" })
                            }
                            else -> {}
                        }
                    },
                    shouldStop = { !isActive }
                ) ?: taskQueue.submitAsync(
                    "chat_turn",
                    "chat:${config.contextId}:${payload.optString("turn_id")}",
                )
                commitTurn(payload, resp.jsonObject())
            } catch (error: Throwable) {
                // Any failure other than cancellation releases busy and writes a copy of the
                // payload with _error to the failure sink. That error is pendingError when set;
                // otherwise it is the exception's safe message, which also goes to pendingToast.
                if (error is CancellationException) throw error
                val pending = pendingError.value
                busy.value = false
                logger.write(
                    if (pending != null) {
                        JSONObject(payload.toString()).put("_error", pending)
                    } else {
                        val message = AppHelpers.safeMessage(error, "发送失败，请重试")
                        errorMessage.value = message
                        JSONObject(payload.toString()).put("_error", message)
                    },
                )
            }
        }
    }

    private fun commitTurn(payload: JSONObject, body: JSONObject) {
        // Example: with no user_message_id in the body and turn_id "t1", the record gets id "t1"
        // and assistant id "t1:assistant".
        val turnId = jsonString("user_message_id", "", body).ifBlank { jsonString("turn_id", "", payload) }
        val saved = jsonOf(
            "user_message_id" to turnId,
            "user_content" to jsonString("user_input", "", payload),
            "assistant_message_id" to jsonString("assistant_message_id", "", body).ifBlank { "$turnId:assistant" },
            "assistant_content" to (
                jsonString("reply_to_user", "", body).ifBlank {
                    // The last fallback is the text accumulated in the summary while streaming.
                    jsonString("streamed_reply", "", body).ifBlank { summary.text }
                }
                ),
            "summary_card" to (body.optJSONObject("summary_card") ?: JSONObject.NULL),
            "note_hint" to body.optBoolean("note_hint"),
        )
        sentIds += turnId
        // Any older record with the same id is replaced, and the new record goes to the end.
        turns.value = getTurns().filterNot { jsonString("user_message_id", "", it) == turnId } + saved
        jsonString("session_expires_at", "", body).takeIf { it.isNotBlank() }?.let { expiresAt = it }
        cachePrefs?.let {
            writeSession(it, storageKey, jsonOf("active" to true, "expires_at" to expiresAt, "turns" to JSONArray(getTurns())))
        }
        // If this commit fails, check throws into submitTurn's error handling, which releases
        // busy.
        check(prefs.edit().remove(pendingKey).commit())
        setCurrentTurn(null)
        busy.value = false
        callbacks.onTurnCommitted(body, saved)
    }

    fun setPending(value: Boolean) {
        pending.value = value
    }

    fun setCurrentTurn(turn: JSONObject?) {
        currentTurn.value = turn
    }

}
