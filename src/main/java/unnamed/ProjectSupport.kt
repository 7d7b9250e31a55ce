package unnamed

import android.app.Application
import androidx.compose.runtime.mutableStateListOf
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

// The speaking-project (voice-call topic) side of ChatViewModel: its helpers, caches and tasks.

/** A true/false source (ChatViewModel's BooleanSource: e.g. "a call is running", MessageSender's enabled check). */
fun interface BooleanSource {
    fun get(): Boolean
}

/** Receives a value (ChatViewModel's SubmissionCache parameters). */
fun interface ValueSink {
    fun accept(value: Any?)
}

/** Starts a coroutine of the view model (ChatViewModel's ServiceProxy). */
fun interface TaskLauncher {
    fun launch(block: suspend (CoroutineScope) -> Unit): Job
}

/** Preference keys of a project's stored action and stored finish (kept until the server acknowledges them). */
fun pendingActionKey(projectId: String): String = "project-action-$projectId"

fun pendingFinishKey(projectId: String): String = "project-finish-$projectId"

/** Which part of a project's history a refresh asks for, relative to the cursor. */
enum class HistoryQuery(@JvmField val param: String) { BEFORE("before"), AFTER("after") }

private fun enc(text: String) = URLEncoder.encode(text, "UTF-8")

/**
 * The history read of a project (a conditional GET; the path is built here, the app's own builder
 * is not visible): the pending action's and finish's request ids let the server include them.
 */
fun historyPath(projectId: String, requestId: String? = null, finishRequestId: String? = null): String {
    val params = listOfNotNull(requestId?.let { "request_id=${enc(it)}" }, finishRequestId?.let { "finish_request_id=${enc(it)}" })
    return "/speaking-projects/${enc(projectId)}/history" + if (params.isEmpty()) "" else "?" + params.joinToString("&")
}

/** A page of a project's history before or after [cursor], for the shown [revision]. */
fun historyPath(projectId: String, query: HistoryQuery, cursor: String, revision: Int): String =
    "/speaking-projects/${enc(projectId)}/history?${query.param}=${enc(cursor)}&revision=$revision"

/**
 * A project's loaded history: history.ranges [{start, count}] say which positions of the whole
 * conversation (history.total_count entries) the preparation list holds, in order.
 */
object HistoryRanges {
    class Range(@JvmField val start: Int, @JvmField val count: Int)

    /** The ranges, or null when one is malformed (negative, unordered or overlapping). */
    @JvmStatic
    fun parse(project: JSONObject): List<Range>? {
        val history = project.optJSONObject("history") ?: return emptyList()
        val array = history.optJSONArray("ranges") ?: return emptyList()
        val ranges = ArrayList<Range>(array.length())
        var end = 0
        for (i in 0 until array.length()) {
            val item = array.optJSONObject(i) ?: return null
            if (item.opt("start") !is Number || item.opt("count") !is Number) return null
            val range = Range(item.getInt("start"), item.getInt("count"))
            if (range.start < end || range.count < 0) return null
            end = range.start + range.count
            ranges.add(range)
        }
        return ranges
    }

    /**
     * True when the preparation list matches the history: without a history object any list
     * passes; otherwise the ranges must be well formed, hold exactly the listed entries and end
     * within total_count.
     */
    @JvmStatic
    fun isHistoryValid(project: JSONObject): Boolean {
        val history = project.optJSONObject("history") ?: return project.opt("preparation") is JSONArray
        val ranges = parse(project) ?: return false
        val preparation = project.optJSONArray("preparation") ?: return false
        if (ranges.sumOf { it.count } != preparation.length()) return false
        val total = history.optInt("total_count", -1)
        return total < 0 || ranges.isEmpty() || ranges.last().let { it.start + it.count } <= total
    }

    /**
     * Two reads of the same revision merged: the entries of both are placed at their positions
     * (the newer read wins), and the ranges are rebuilt from the positions held. Without a
     * history on either side the newer read is returned.
     */
    @JvmStatic
    fun merge(cached: JSONObject, latest: JSONObject): JSONObject {
        val oldRanges = parse(cached)
        val newRanges = parse(latest)
        val latestHistory = latest.optJSONObject("history")
        if (cached.optJSONObject("history") == null || latestHistory == null || oldRanges == null || newRanges == null) {
            return JSONObject(latest.toString())
        }
        val byPosition = java.util.TreeMap<Int, Any?>()
        fun place(ranges: List<Range>, entries: JSONArray?) {
            var index = 0
            for (range in ranges) {
                for (position in range.start until range.start + range.count) {
                    byPosition[position] = entries?.opt(index)
                    index++
                }
            }
        }
        place(oldRanges, cached.optJSONArray("preparation"))
        place(newRanges, latest.optJSONArray("preparation"))
        val rebuilt = JSONArray()
        var runStart = -1
        var previous = -2
        for (position in byPosition.keys) {
            if (position != previous + 1) {
                if (runStart >= 0) rebuilt.put(JSONObject().put("start", runStart).put("count", previous - runStart + 1))
                runStart = position
            }
            previous = position
        }
        if (runStart >= 0) rebuilt.put(JSONObject().put("start", runStart).put("count", previous - runStart + 1))
        val merged = JSONObject(latest.toString())
        val history = JSONObject(latestHistory.toString()).put("ranges", rebuilt)
        val total = maxOf(latestHistory.optInt("total_count", 0), cached.optJSONObject("history")!!.optInt("total_count", 0))
        if (total > 0) history.put("total_count", total)
        merged.put("history", history)
        merged.put("preparation", JSONArray(byPosition.values.toList()))
        return merged
    }
}

/** True when the project's preparation list matches its history ranges. */
fun hasCompleteHistory(project: JSONObject): Boolean = HistoryRanges.isHistoryValid(project)

/** An action answer (a project patch) applied to the project; null when it does not fit (ConversationMerger). */
fun mergeActionResponse(project: JSONObject, response: JSONObject): JSONObject? =
    runCatching { ConversationMerger.mergeConversations(project, response) }.getOrNull()

/** A newer read of the same revision merged into the cached project (HistoryRanges.merge). */
fun mergeProject(cached: JSONObject, latest: JSONObject): JSONObject = HistoryRanges.merge(cached, latest)

/** The error checks of the project calls. */
object ErrorUtils {
    @JvmStatic
    fun isQuotaExceeded(error: Throwable): Boolean = ErrorActionHelper.isQuotaExceeded(error)
}

/** The HTTP status of an API error (code in the project code). */
val HttpError.code: Int get() = statusCode

/** What ChatViewModel refreshes after a quota error: the session's quota status. */
val ApiService.sessionHolder: ApiService? get() = if (isLoggedIn()) this else null

/** Re-reads the quota status into the "quota" cache. */
suspend fun ApiService.refresh() {
    val status = request("/quota-status")
    saveToCache("quota", status)
}

/** The project calls of ChatViewModel (same rules as SpeakingRepository). */
object ProjectPayloads {
    /** A local draft of a new project (entry kind, text, photos) with its own _prepare_id. */
    fun newDraft(mode: String, text: String, photos: List<String>): JSONObject = SpeakingRepository.buildEntry(mode, text, photos)

    /** Throws when the record is not a complete project of this id. */
    fun checkProject(projectId: String, project: JSONObject) = SpeakingRepository.checkRecord(projectId, project)

    /** Creates the draft's project on the server; the user must stay the same before and after. */
    suspend fun create(draft: JSONObject, isSessionValid: () -> Boolean, client: RequestClient): JSONObject =
        SpeakingRepository.createProject(draft, SessionCheck { isSessionValid() }, client)
}

/** A check called through call() (SpeakingRepository's cloudReady: the user is unchanged). */
fun interface SessionCheck {
    fun call(): Any
}

/** The JSON calls of a ChatViewModel (the middle argument is the lambda's completion, the last its kind). */
class RequestClient(private val owner: ChatViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?, @JvmField val kind: Int) {
    constructor(owner: ChatViewModel, completion: Any?) : this(owner, completion, 0)

    suspend fun request(path: String, body: JSONObject?, method: String): JSONObject = owner.chatApiService.request(path, body, method)
}

/** An authorized call on the API host with extra headers; the raw response goes to [handle]. */
private suspend fun <T> ApiService.callRaw(request: Request, timeoutSeconds: Long, handle: suspend (okhttp3.Response) -> T): T =
    withContext(Dispatchers.IO) {
        clientFor(timeoutSeconds, true).newCall(request).execute().use { handle(it) }
    }

private fun ApiService.authorized(path: String, body: JSONObject?, method: String): Request.Builder {
    val token = sessionJson?.let { jsonString("access_token", "", it) }
    return ApiService.buildRequest(path, body, method, token).newBuilder()
}

private fun errorOf(response: okhttp3.Response, text: String): HttpError {
    val json = runCatching { JSONObject(text) }.getOrNull()
    val detail = json?.opt("detail")
    val message = (detail as? String) ?: (detail as? JSONObject)?.let { jsonString("message", "", it) }
    return HttpError(response.code, message?.takeIf { it.isNotBlank() } ?: response.code.toString(), json)
}

/**
 * Reads a project's history with a conditional GET: [validator] is sent as If-None-Match; the
 * answer is read by ValidatorFetchCoroutine kind 0 (304 with a validator gives null: the cached copy
 * is still valid; otherwise the project with its ETag stored as history_validator).
 */
class ProjectHistoryLoader(private val owner: ChatViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?, @JvmField val kind: Int) {
    suspend fun load(path: String, validator: String?): JSONObject? {
        val builder = owner.chatApiService.authorized(path, null, "GET")
        if (validator != null) builder.header("If-None-Match", validator)
        val answer = ValidatorFetchCoroutine(validator, null, 0)
        return owner.chatApiService.callRaw(builder.build(), 150L) { response ->
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> answer.f(response, c) } as JSONObject?
        }
    }

    /** An attempt's call ended (ExpectedIdTask kind 1): the loader keeps nothing per attempt. */
    fun release(attemptId: String) = Unit
}

/**
 * Sends a project action (start, prepare, reply, finish) and follows its streamed answer: chunk
 * events go to [chunk], the end to [done]; the final answer (a project patch) is returned. The
 * action path is not visible in the app: POST /speaking-projects/{id}/actions.
 */
class RequestSenderHelper(private val owner: ChatViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) {
    suspend fun send(projectId: String, payload: JSONObject, chunk: (JSONObject) -> Unit, done: (JSONObject) -> Unit): JSONObject {
        val path = "/speaking-projects/${enc(projectId)}/actions"
        val builder = owner.chatApiService.authorized(path, payload, "POST").header("Accept", "text/event-stream")
        return owner.chatApiService.callRaw(builder.build(), 150L) { response ->
            val body = response.body ?: throw IOException("empty body")
            if (!response.isSuccessful) throw errorOf(response, body.string())
            if (response.header("Content-Type").orEmpty().startsWith("text/event-stream")) {
                var result: JSONObject? = null
                val source = body.source()
                var event = ""
                val data = StringBuilder()
                while (true) {
                    val line = source.readUtf8Line() ?: break
                    when {
                        line.isEmpty() -> {
                            if (data.isNotEmpty()) {
                                val json = runCatching { JSONObject(data.toString()) }.getOrElse { JSONObject().put("text", data.toString()) }
                                if (event == "done" || event == "result" || event == "complete") {
                                    result = json.optJSONObject("project") ?: json
                                    done(json)
                                } else if (event == "error") {
                                    throw HttpError(500, jsonString("message", "回复失败，请重试", json), json)
                                } else {
                                    chunk(json)
                                }
                            }
                            event = ""
                            data.setLength(0)
                        }
                        line.startsWith("event:") -> event = line.substring(6).trim()
                        line.startsWith("data:") -> {
                            if (data.isNotEmpty()) data.append('\n')
                            data.append(line.substring(5).trimStart())
                        }
                    }
                }
                result ?: throw IOException("stream ended without a result")
            } else {
                val json = JSONObject(body.string())
                done(json)
                json.optJSONObject("project") ?: json
            }
        }
    }
}

/** Chunk / done callbacks of a non-prepare action: nothing is shown while it streams. */
class ChunkCallback(@JvmField val kind: Int) : (JSONObject) -> Unit {
    override fun invoke(chunk: JSONObject) = Unit
}

class DoneCallback(@JvmField val kind: Int) : (JSONObject) -> Unit {
    override fun invoke(result: JSONObject) = Unit
}

/** Shows the partner's opening line piece by piece while the prepare of [requestId] is the current one. */
class PrepareChunkCallback(private val owner: ChatViewModel, private val requestId: String, @JvmField val kind: Int) : (JSONObject) -> Unit {
    override fun invoke(chunk: JSONObject) {
        if (owner.prepareRequestId != requestId) return
        val text = StreamHelpers5.appendToken(owner.speechController.text, chunk) ?: return
        owner.speechController.appendText(text)
        owner.preparePosition += text.length
        owner.prepareState = "streaming"
    }
}

class PrepareDoneCallback(@JvmField val kind: Int, private val owner: ChatViewModel, private val requestId: String) : (JSONObject) -> Unit {
    override fun invoke(result: JSONObject) {
        if (owner.prepareRequestId == requestId) owner.prepareState = "done"
    }
}

/**
 * Callbacks of ChatViewModel jobs: kind 0 ends the project prefetch (load count back to 0), kind 1
 * reports a failed start, kind 3 hears the text the speech controller shows (nothing else to do).
 */
class ViewModelCallback(private val owner: ChatViewModel, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> owner.setLoadCount(0)
            1 -> if (value is Throwable && value !is kotlinx.coroutines.CancellationException) {
                owner.errorText = userMessage(value, "开始失败，请重试")
            }
            else -> Unit
        }
    }
}

/** What a project wait sees: the project shown and the last error text. */
class ProjectOutcome(@JvmField val project: JSONObject?, @JvmField val error: String?)

/** Reads the shown project of [projectId] and the retry error (kind = lambda kind). */
class ProjectStateProbe(private val owner: ChatViewModel, private val projectId: String, @JvmField val kind: Int) : () -> ProjectOutcome {
    override fun invoke(): ProjectOutcome {
        val project = owner.currentProject()?.takeIf { stringOr("id", "", it) == projectId }
        val busy = owner.isSyncing() || owner.hasRunningSession()
        return ProjectOutcome(project, owner.retryError ?: if (!busy && project == null) owner.errorText else null)
    }
}

/** Accepts the outcome once the attempt is listed, an error is known, or nothing is running any more. */
class AttemptPredicate(
    private val owner: ChatViewModel,
    private val attemptId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (ProjectOutcome) -> Boolean {
    override suspend fun invoke(outcome: ProjectOutcome): Boolean {
        val project = outcome.project
        if (project != null && objectList("attempts", project).any { stringOr("id", "", it) == attemptId }) return true
        return outcome.error != null || (!owner.isSyncing() && !owner.hasRunningSession())
    }
}

/** kind 0: the speech controller has nothing left to say; kind 1: a cached project may be shown (no action pending). */
class StateProbe(private val owner: ChatViewModel, @JvmField val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        0 -> !owner.speechController.speaking
        else -> owner.pendingRevisionCount() == owner.pendingRevision && owner.draftProject == null
    }
}

/** Accepts the state once speech is done. */
class SpeechDonePredicate(
    @JvmField val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (Boolean) -> Boolean {
    override suspend fun invoke(done: Boolean): Boolean = done
}

/** Replies typed before a project was ready, sent in order once it is ([capacity] is the list's initial size). */
class ChatStateHolder(capacity: Int) {
    class Item(@JvmField val messageId: String, @JvmField val text: String, @JvmField val ready: Boolean)

    @JvmField
    val items = ArrayList<Item>(capacity)

    @JvmField
    var heldId: String? = null

    /** Keeps the id of a text that starts a new project. */
    fun hold(messageId: String) {
        heldId = messageId
    }

    fun add(messageId: String, text: String, ready: Boolean) {
        items.removeAll { it.messageId == messageId }
        items.add(Item(messageId, text, ready))
    }
}

/** A call of a project (ChatViewModel.kt's name): the call session (its id, job, isOpen(), update(project)). */
typealias ChatHistoryStore = ConversationSession

/** Projects read by the current account, by id (Java: ProjectStorage.INSTANCE / lock / cache). */
object ProjectStorage {
    @JvmField
    val lock = Any()

    @JvmField
    val cache = LinkedHashMap<String, JSONObject>()

    private var initialized = false

    fun init(application: Application) {
        synchronized(lock) { initialized = true }
    }

    fun put(userKey: Int, project: JSONObject) {
        val id = stringOr("id", "", project)
        if (id.isBlank()) return
        synchronized(lock) {
            cache.remove("$userKey:$id")
            cache["$userKey:$id"] = project
            while (cache.size > 30) cache.remove(cache.keys.first())
        }
    }

    fun get(userKey: Int, id: String): JSONObject? = synchronized(lock) { cache["$userKey:$id"] }

    /** The cached project [id] of the account (ProjectDeleteContinuation's name). */
    fun fetch(userKey: Int, id: String): JSONObject? = get(userKey, id)

    /** Drops the cached project [id] of the account. */
    fun clear(userKey: Int, id: String) = synchronized(lock) { cache.remove("$userKey:$id") }

    fun clear() = synchronized(lock) { cache.clear() }
}

/** Which account the project caches belong to. */
object UserCache {
    @JvmField
    var userId: Int? = null

    @JvmField
    var callbacksRegistered = false

    fun clear() = ProjectStorage.clear()
}

/** Something a call holds open (the audio engine, recorder, player). */
fun interface Releasable {
    fun release()
}

/** The recorder and player of a running call. */
class CallAudioSession(@JvmField val input: Releasable, @JvmField val output: Releasable)

/** The voice-call engine of an account. */
class CallPlayer(@JvmField val scope: CoroutineScope, @JvmField val engine: Releasable) {
    @JvmField
    val released = AtomicBoolean(false)

    @JvmField
    var session: CallAudioSession? = null

    fun currentSession(): CallAudioSession? = session
}

/** The one call engine of the process and the account it belongs to. */
object PlayerHolder {
    @JvmField
    var userId: Int? = null

    @JvmField
    var player: CallPlayer? = null
}

/**
 * Tells the project list that a project changed: the list is re-read (block) while the user is
 * unchanged, at most one run at a time.
 */
class ProjectSyncNotifier(
    private val scope: CoroutineScope,
    private val isValid: () -> Boolean,
    private val block: suspend (CoroutineScope) -> Unit,
) {
    private var job: Job? = null

    @JvmField
    val changed = mutableStateListOf<String>()

    fun update(project: JSONObject) {
        val id = stringOr("id", "", project)
        if (id.isNotBlank() && id !in changed) changed.add(id)
        if (!isValid() || job?.isActive == true) return
        job = scope.launch { block(this) }
    }
}

/** ChatViewModel's list tasks: kind 0 re-reads the list checking changed projects, kind 1 re-reads it. */
class ProjectsTask(@JvmField val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, private val owner: ChatViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) owner.loadProjects(verifyPending = true) else owner.loadProjects()
    }
}

/** Starts ChatViewModel's PendingActionTask (ReportAttemptCoroutine, an arity-1 suspend lambda) as a view-model coroutine. */
@Suppress("UNCHECKED_CAST")
fun TaskLauncher.launch(task: ReportAttemptCoroutine): Job = launch { (task as suspend () -> Any?).invoke() }

/** The notice shown when a new project cannot start (the content is not visible in the app): it lasts [seconds]. */
class NoticeTask(@JvmField val kind: Int, @JvmField val seconds: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(seconds * 1000L)
    }
}

/** Reads the first projects of the list ahead, while the view is unchanged. */
class PrefetchTask(
    private val owner: ChatViewModel,
    private val projects: List<JSONObject>,
    private val generation: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (entry in projects) {
            if (generation != owner.sessionGeneration || !owner.isSessionValid()) return
            val id = stringOr("id", "", entry)
            if (id.isBlank() || ProjectStorage.get(owner.sessionKey, id) != null) continue
            val project = runCatching { owner.chatClient.request("/speaking-projects/$id", null, "GET") }.getOrNull() ?: continue
            if (runCatching { ProjectPayloads.checkProject(id, project) }.isSuccess) ProjectStorage.put(owner.sessionKey, project)
        }
    }
}

/** After the list loaded: prefetches its first projects. */
class ProjectsPrefetchTask(
    private val owner: ChatViewModel,
    private val projects: List<JSONObject>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.prefetchProjects(projects)
}

/** Opens a project from the list: reads it, shows it, and clears the opening marker. */
class OpenProjectTask(
    private val owner: ChatViewModel,
    private val projectId: String,
    private val listed: JSONObject,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            owner.switchProject(projectId)
            owner.selectedId = projectId
            val project = owner.chatClient.request("/speaking-projects/$projectId", null, "GET")
            ProjectPayloads.checkProject(projectId, project)
            if (owner.isSessionValid() && owner.selectedId == projectId) owner.setActiveProject(project)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            owner.openingError = userMessage(e, "打开失败，请重试")
            if (owner.currentProject() == null) owner.activeDetail = listed.takeIf { stringOr("id", "", it) == projectId }
        } finally {
            if (owner.openingId == projectId) owner.openingId = null
        }
    }
}

/** A cached project is shown; its fresh copy replaces it while the view is unchanged. */
class CachedProjectTask(
    private val owner: ChatViewModel,
    private val projectId: String,
    private val generation: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fresh = runCatching { owner.chatClient.request("/speaking-projects/$projectId", null, "GET") }.getOrNull() ?: return
        if (runCatching { ProjectPayloads.checkProject(projectId, fresh) }.isFailure) return
        if (generation == owner.sessionGeneration && owner.isSessionValid()) owner.setActiveProject(fresh)
    }
}

/** Loads a project that is not cached; a failure is shown while the view is unchanged. */
class ProjectLoadTask(
    private val isCacheUsable: () -> Boolean,
    private val owner: ChatViewModel,
    private val projectId: String,
    private val generation: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.setSyncing(true)
        try {
            val project = owner.chatClient.request("/speaking-projects/$projectId", null, "GET")
            ProjectPayloads.checkProject(projectId, project)
            if (generation != owner.sessionGeneration || !owner.isSessionValid()) return
            owner.setActiveProject(project)
            owner.updateStatus(null)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            if (generation == owner.sessionGeneration) {
                owner.errorState = userMessage(e, "加载失败，请稍后重试")
                // A cached copy, if one may be shown, is better than nothing.
                if (isCacheUsable()) ProjectStorage.get(owner.sessionKey, projectId)?.let { owner.activeDetail = it }
            }
        } finally {
            if (generation == owner.sessionGeneration) owner.setSyncing(false)
        }
    }
}

/**
 * ChatViewModel's sync jobs: kind 0 sends the queued replies of the shown project in order; kind 2
 * waits briefly, then re-reads the project list checking the changed projects.
 */
class ProjectSyncTask(@JvmField val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, private val owner: ChatViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) {
            delay(1500L)
            owner.loadProjects(verifyPending = true)
            return
        }
        while (true) {
            val project = owner.currentProject() ?: return
            val item = owner.replyQueue.items.firstOrNull { it.ready } ?: return
            val projectId = stringOr("id", "", project)
            try {
                val attemptId = stringOr("active_attempt_id", "", project).ifBlank { null }
                val result = owner.submitAction(projectId, "reply", item.text, attemptId)
                owner.replyQueue.items.remove(item)
                if (owner.currentProject()?.let { stringOr("id", "", it) } == projectId) owner.setActiveProject(result)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                owner.retryError = userMessage(e, "回复失败，请重试")
                return
            }
        }
    }
}

// ChatViewModel steps as ReplyContinuation.kt names them.

/** The project shown, or null. */
fun ChatViewModel.getActiveSession(): JSONObject? = currentProject()

/** Sends an action again under the reply's message id as request id (so a repeat is recognised). */
suspend fun ChatViewModel.resendAttempt(projectId: String, kind: String, text: String, messageId: String): JSONObject =
    submitAction(projectId, kind, text, requestId = messageId)

/** Sends the queued reply [messageId] to the project [projectId] and shows the answer. */
suspend fun ChatViewModel.submitReply(projectId: String, messageId: String): JSONObject {
    val item = replyQueue.items.firstOrNull { it.messageId == messageId }
    val result = submitAction(projectId, "reply", item?.text.orEmpty(), requestId = messageId)
    item?.let { replyQueue.items.remove(it) }
    if (currentProject()?.let { stringOr("id", "", it) } == projectId) setActiveProject(result)
    return result
}
