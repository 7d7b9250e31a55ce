/*
 * Drives the speaking-project screens for one signed-in account: it pages the project list, opens
 * and caches one active project, sends project actions and keeps the practice-tab chat state. Each
 * action (reply, prepare, finish, start) is committed to SharedPreferences before it is sent. It
 * is dropped only once the server lists its request id as acknowledged, so an interrupted send can
 * be resumed or retried with the same id. sessionKey, the user id captured at construction, is
 * checked through isSessionValid after every await. sessionGeneration, loadGeneration and
 * pendingRevision are snapshotted before async work, and results whose snapshot no longer matches
 * are discarded. performAction calls run one at a time under operationLock, and submitAction first
 * waits for any running session job on the same project.
 */
package unnamed

import android.app.Application
import android.content.SharedPreferences
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.CancellationException
import unnamed.ProjectHistoryLoader as ProjectStorage
import unnamed.ProjectStorage as ProjectCache
import unnamed.ProjectSyncNotifier as Notifier
import unnamed.ProjectSyncTask as SyncTask
import unnamed.ReportAttemptCoroutine as PendingActionTask
import unnamed.TaskLauncher as ServiceProxy
import unnamed.ValueSink as SubmissionCache

/**
 * State is tied to the account signed in at construction; after an account change, isSessionValid
 * turns false and most paths stop applying results.
 */
class ChatViewModel(
    val application: Application,
    val chatApiService: ApiService,
    @JvmField
    val scope: CoroutineScope,
    @JvmField
    val prefs: SharedPreferences,
    val callStateMachine: ServiceProxy,
    val taskRepository: BooleanSource,
    val authTokenService: SubmissionCache,
    val callbackRegistry: BooleanSource,
    val accessToken: SubmissionCache,
    val tokenRefresher: BooleanSource,
) {
    /**
     * Reset to 0 together with prepareOffset each time a prepare action is sent.
     */
    var preparePosition = 0
    var prepareOffset = 0
    /**
     * Raised by every loadProjects call; a load whose number is no longer current neither applies
     * its page nor clears the loading flag.
     */
    var loadGeneration = 0
    /**
     * Replaced on each scheduleSync call, and the previous job is cancelled first.
     */
    var pollJob: Job? = null
    var loadJob: Job? = null
    /**
     * The draft that startProject sends; it is kept until createProject succeeds in the same
     * generation, so repeated starts resend the same draft.
     */
    var draftProject: JSONObject? = null
    var selectedId: String? = null
    /**
     * startSyncJob keeps at most one active sync job here.
     */
    var syncJob: Job? = null
    var pendingLoad: String? = null
    /**
     * Raised by switchProject; work that captured an older value treats its result as stale.
     */
    var sessionGeneration = 0
    /**
     * Compared with the service's current user id by isSessionValid.
     */
    @JvmField val sessionKey: Int = chatApiService.currentUserId()

    init {
        // The project cache is initialised before any put or get made by the members below.
        ProjectCache.init(application)
        // Caches that belong to another account are dropped when the account changes.
        synchronized(UserCache) {
            val cachedUserId = UserCache.userId
            // A missing or different cached owner wipes the shared user cache before this account
            // uses it.
            if (cachedUserId == null || cachedUserId != sessionKey) {
                UserCache.userId = sessionKey
                UserCache.clear()
            }
        }
        // The flag lives in the shared UserCache, so later view models skip registering the
        // callbacks again.
        if (!UserCache.callbacksRegistered) {
            UserCache.callbacksRegistered = true
            application.applicationContext.registerComponentCallbacks(MemoryTrimCallbacks(1))
        }
        // A shared player left by another account is released and dropped; getAndSet(true) makes
        // the release steps run only for the first caller that sees the player unreleased.
        if (PlayerHolder.userId != sessionKey) {
            val player = PlayerHolder.player
            if (player != null && !player.released.getAndSet(true)) {
                player.scope.cancel()
                player.engine.release()
                val session = player.currentSession()
                if (session != null) {
                    // The current session's input and output are released after the engine.
                    session.input.release()
                    session.output.release()
                }
            }
            // Cleared even when the player was already released, so the holder now belongs to this
            // account.
            PlayerHolder.player = null
            PlayerHolder.userId = sessionKey
        }
    }

    /**
     * Receives every project applied through setActiveProject or refreshProject, and is given
     * isSessionValid to check the account.
     */
    val syncHandler = Notifier(scope, ::isSessionValid, ProjectsTask(0, null, this))
    val refreshTask = ProjectsTask(1, null, this)
    /**
     * Seeded from the copy that loadProjects saves under "projects", so the list shows before the
     * first network load.
     */
    var projectsState by mutableStateOf(chatApiService.readCached("projects"))
    var activeDetail by mutableStateOf<JSONObject?>(null)
    var statusMessage by mutableStateOf<String?>(null)
    var errorState by mutableStateOf<String?>(null)
    var syncingFlag by mutableStateOf(false)
    /**
     * Raised whenever draftProject is replaced or cleared; Compose readers such as pendingCount
     * and photoVersion observe this counter because draftProject is a plain field.
     */
    var draftRevision by mutableIntStateOf(0)
    @JvmField
    var failedCount = 0
    var loadingFlag by mutableStateOf(false)
    var loadError by mutableStateOf<String?>(null)
    var openingId by mutableStateOf<String?>(null)
    var openingError by mutableStateOf<String?>(null)
    /**
     * Raised each time a stored pending action is written or removed; refreshProject uses it to
     * detect an action that ran during its fetch.
     */
    var pendingRevision by mutableIntStateOf(0)
    var refreshingFlag by mutableStateOf(false)
    var activeSession by mutableStateOf<ChatHistoryStore?>(null)
    @JvmField
    val sessions = SnapshotStateList<ChatHistoryStore>()
    val chatClient = RequestClient(this, null, 2)
    val attemptProvider = RequestSenderHelper(this, null)
    /**
     * Request id of the prepare action whose streamed text is shown; performAction waits for
     * speech only when the finished prepare still matches it.
     */
    var prepareRequestId by mutableStateOf<String?>(null)
    var prepareState by mutableStateOf<String?>(null)
    @JvmField
    val speechController = SummaryHolder(scope, ViewModelCallback(this, 3), 2)
    var lastCreatedId = ""
    var lastCreatedPhotos: List<String> = emptyList()
    /**
     * Number of projects loaded so far; it is the skip offset for load-more and the minimum limit
     * of a full reload.
     */
    var totalProjects = projectsJson()?.let { objectList("projects", it).size } ?: 0
    /**
     * Ids of projects changed here (scheduleSync adds them); loadProjects with verifyPending
     * checks that they appear in the first page.
     */
    val pendingIds = LinkedHashSet<String>()
    var speakingEligibility by mutableStateOf(chatApiService.readCached("speaking_eligibility"))
    var historyRefreshing by mutableStateOf(false)
    var loadCounter by mutableIntStateOf(0)
    val replyQueue = ChatStateHolder(15)
    var failedAttemptId by mutableStateOf<String?>(null)
    var retryError by mutableStateOf<String?>(null)
    /**
     * Attempts whose retry is outstanding; retryAttempt removes an id before resending and adds it
     * back when the attempt is still missing.
     */
    val pendingAttemptIds = LinkedHashSet<String>()
    var errorText by mutableStateOf<String?>(null)
    /**
     * Raised when a project gains a new completed attempt or a text is queued; switchProject
     * resets it to 0.
     */
    var revisionCounter by mutableIntStateOf(0)
    /**
     * Serialises performAction so two actions never read and write the stored pending entries at
     * the same time.
     */
    val operationLock = Mutex()
    @JvmField
    val speakingCache = ProjectStorage(this, null, 4)

    /**
     * Resends the stored draft only if attemptId was still pending; removing it first stops a
     * second caller from resending. The stored finish is preferred over a stored action. A resend
     * failure is kept in retryError rather than thrown. The method then waits, resend or not,
     * until AttemptPredicate accepts the ProjectStateProbe snapshot.
     */
    suspend fun retryAttempt(projectId: String, attemptId: String): JSONObject {
        if (pendingAttemptIds.remove(attemptId)) {
            val pending = readStoredDraft(projectId)
            retryError = null
            if (pending != null) {
                try {
                    val kind = stringOr("kind", "", pending)
                    val text = stringOr("text", "", pending)
                    val storedAttemptId = stringOr("attempt_id", "", pending)
                    // A blank stored attempt id becomes null, so performAction stores no
                    // attempt_id if it writes a new entry.
                    val retryAttemptId = if (storedAttemptId.isBlank()) null else storedAttemptId
                    val requestId = stringOr("request_id", "", pending)
                    val result = submitAction(projectId, kind, text, retryAttemptId, requestId)
                    setActiveProject(result)
                    startSyncJob()
                } catch (e: Exception) {
                    retryError = userMessage(e, "回复失败，请重试")
                }
            }
        }
        val outcome = snapshotFlow(ProjectStateProbe(this, projectId, 1))
            .first(AttemptPredicate(this, attemptId, null, 11))
        val project = outcome.project
        // Success only when the project's attempts list holds an entry with this id; otherwise the
        // id is pending again and the best known error message is thrown.
        if (project != null && objectList("attempts", project).any { stringOr("id", "", it) == attemptId }) {
            return project
        }
        pendingAttemptIds.add(attemptId)
        throw IllegalStateException(outcome.error ?: errorText ?: "回复失败，请重试")
    }

    /**
     * Request ids of a stored action and of a stored finish are put in the history path. A
     * non-blank history_validator of the cached copy goes to the cache load. A null load means the
     * cached copy is still current; with no cached copy, checkNotNull throws.
     */
    suspend fun loadHistory(projectId: String, cached: JSONObject?): JSONObject {
        val pendingJson = prefs.getString(pendingActionKey(projectId), null)
        val pendingRequestId = pendingJson?.let { stringOr("request_id", "", JSONObject(it)) }
        val finishJson = prefs.getString(pendingFinishKey(projectId), null)
        val finishRequestId = finishJson?.let { stringOr("request_id", "", JSONObject(it)) }
        val path = historyPath(projectId, requestId = pendingRequestId, finishRequestId = finishRequestId)
        val validator = cached?.let { stringOr("history_validator", "", it) }?.takeUnless { it.isBlank() }
        val latest = speakingCache.load(path, validator) ?: return checkNotNull(cached)
        ProjectPayloads.checkProject(projectId, latest)
        if (cached == null) return latest
        // Equal revisions are merged and the new validator is kept. For example, cached 5 and
        // latest 5 are merged, while cached 5 and latest 6 take the branches below.
        if (cached.optInt("revision") == latest.optInt("revision")) {
            return mergeProject(cached, latest).put("history_validator", latest.opt("history_validator"))
        }
        // A newer copy without a history object is returned as is; one with history is replaced by
        // a full project fetch.
        if (latest.optJSONObject("history") == null) return latest
        val fresh = chatClient.request("/speaking-projects/$projectId", null, "GET")
        ProjectPayloads.checkProject(projectId, fresh)
        return fresh
    }

    /**
     * The account must still be valid when called, or check throws IllegalStateException. A
     * project created after a switch is still cached and scheduled for the list, but it is not
     * shown.
     */
    suspend fun createProject(draft: JSONObject, generation: Int) {
        check(isSessionValid())
        val created = ProjectPayloads.create(draft, ::isSessionValid, chatClient)
        if (!isSessionValid()) return
        if (generation != sessionGeneration) {
            ProjectCache.put(sessionKey, created)
            scheduleSync(stringOr("id", "", created))
            return
        }
        lastCreatedId = created.getString("id")
        lastCreatedPhotos = stringList("photos", draft)
        draftProject = null
        draftRevision++
        errorText = null
        setActiveProject(created)
        setSyncing(false)
        // Projects flagged needs_opening get a prepare action whose request id is the draft's
        // _prepare_id, so a repeated start reuses the same id.
        if (!created.optBoolean("needs_opening")) return
        val createdId = created.getString("id")
        val prepareId = draft.getString("_prepare_id")
        val opened = submitAction(createdId, "prepare", "", requestId = prepareId)
        // The prepared copy replaces the shown project only if no switch happened and the same
        // project is still open.
        if (generation == sessionGeneration) {
            val current = currentProject()
            if (current?.let { stringOr("id", "", it) } == stringOr("id", "", created)) {
                setActiveProject(opened)
            }
        }
    }

    /**
     * Drops the stored action once the project acknowledges its request id. A stored "start" is
     * dropped whatever the acknowledgements say.
     */
    fun acknowledgePending(projectId: String, project: JSONObject) {
        val acknowledged = stringList("acknowledged_request_ids", project)
        val stored = prefs.getString(pendingActionKey(projectId), null)
        if (stored != null && (acknowledged.contains(stringOr("request_id", "", JSONObject(stored))) ||
                stringOr("kind", "", JSONObject(stored)) == "start")
        ) {
            prefs.edit { remove(pendingActionKey(projectId)) }
            updatePendingRevision(pendingRevision + 1)
        }
    }

    /**
     * A stored finish survives only while its attempt_id equals the open project's
     * active_attempt_id. With no open project, the comparison is null against a string, so the
     * finish is dropped. A surviving finish is relaunched only when no other action is stored.
     */
    fun resumePendingFinish(projectId: String, generation: Int) {
        val stored = prefs.getString(pendingFinishKey(projectId), null) ?: return
        val pending = JSONObject(stored)
        val current = currentProject()
        if (current?.let { stringOr("active_attempt_id", "", it) } != stringOr("attempt_id", "", pending)) {
            prefs.edit { remove(pendingFinishKey(projectId)) }
            updatePendingRevision(pendingRevision + 1)
            return
        }
        if (!prefs.contains(pendingActionKey(projectId))) {
            callStateMachine.launch(PendingActionTask(this, projectId, pending, generation, null, 2))
        }
    }

    /**
     * While taskRepository reports true, nothing is started and only NoticeTask is launched. The
     * generation is captured before the launch so createProject can tell whether a switch happened
     * meanwhile.
     */
    fun startProject(text: String, mode: String = if (text.isBlank()) "open_ended" else "typed") {
        if (taskRepository.get()) {
            scope.launch(block = NoticeTask(2, 3, null))
            return
        }
        val generation = sessionGeneration
        var draft = draftProject
        if (draft == null) {
            draft = ProjectPayloads.newDraft(mode, text, emptyList())
            draftProject = draft
            draftRevision++
        }
        callStateMachine.launch(PendingActionTask(this, draft, generation, null))
            .invokeOnCompletion(ViewModelCallback(this, 1))
    }

    /** Text typed by the user (SwitchTask kind 13): starts a project from it. */
    fun handleInput(text: String) = startProject(text)

    /**
     * Only the first three projects are prefetched, and loadCounter is set to that count; nothing
     * runs while a draft exists or starting is blocked.
     */
    fun prefetchProjects(projects: List<JSONObject>) {
        if (!taskRepository.get() && draftProject == null && projects.isNotEmpty()) {
            val generation = sessionGeneration
            val batch = projects.take(3)
            setLoadCount(batch.size)
            callStateMachine.launch(PrefetchTask(this, batch, generation, null))
                .invokeOnCompletion(ViewModelCallback(this, 0))
        }
    }

    /**
     * Load-more fetches a single page at skip=totalProjects and appends it. A full load fetches
     * pages of 40 from zero until the limit or the last page. verifyPending caps the full load at
     * 40 and checks that locally changed ids are present.
     */
    suspend fun loadProjects(loadMore: Boolean = false, verifyPending: Boolean = false) {
        if (loadMore) {
            if (loadingFlag) return
            val projects = projectsJson()
            if (projects == null || !projects.optBoolean("has_more")) return
        }
        // Ids added to pendingIds after this snapshot are kept after the load.
        val keptIds = pendingIds.toSet()
        val generation = loadGeneration + 1
        loadGeneration = generation
        setLoading(true)
        loadError = null
        var limit = 40
        try {
            // A full reload covers at least what was shown. With totalProjects at 95, it requests
            // skip 0, 40 and 80, then stops at count 120.
            if (!verifyPending) limit = maxOf(40, totalProjects)
            val loaded = ArrayList<JSONObject>()
            var count = if (loadMore) totalProjects else 0
            var hasMore: Boolean
            do {
                val response = chatClient.request("/speaking-projects?skip=$count&limit=40", null, "GET")
                val page = parseProjects(response)
                loaded.addAll(page)
                count += page.size
                // An empty page also ends paging, even if the server still reports has_more.
                hasMore = response.getBoolean("has_more") && page.isNotEmpty()
            } while (!loadMore && hasMore && count < limit)
            if (!isSessionValid() || generation != loadGeneration) return
            if (verifyPending) {
                val ids = loaded.map { stringOr("id", "", it) }
                if (!ids.containsAll(keptIds)) {
                    // Projects updated meanwhile are missing from the page: load again from the start.
                    pendingIds.addAll(keptIds)
                    // The nested full reload raises loadGeneration. This call's finally then
                    // leaves the loading flag to the nested call.
                    loadProjects()
                    return
                }
            }
            // When more pages exist after a verify load, the fresh first page goes in front of the
            // list already shown. distinctBy keeps the first occurrence of each id, so the fresh
            // copies win.
            val prependLoaded = verifyPending && hasMore
            if (!loadMore) pendingIds.removeAll(keptIds)
            totalProjects = count
            val existing =
                if (loadMore) projectsJson()?.let { objectList("projects", it) } ?: emptyList() else emptyList()
            val merged =
                if (prependLoaded) {
                    // The total becomes the size of the merged list without duplicates, since this
                    // list spans more than the pages just counted.
                    loaded + (projectsJson()?.let { objectList("projects", it) } ?: emptyList())
                } else {
                    existing + loaded
                }
            val distinctMerged = merged.distinctBy { stringOr("id", "", it) }
            if (prependLoaded) totalProjects = distinctMerged.size
            projectsState = jsonOf(
                "projects" to JSONArray(distinctMerged),
                "has_more" to hasMore,
            )
            chatApiService.saveCached("projects", projectsJson()!!)
            val projects = objectList("projects", projectsJson()!!)
            scope.launch(block = ProjectsPrefetchTask(this, projects, null, 27))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only a failed load-more shows an error; failed full reloads keep the current list
            // silently.
            if (isSessionValid() && generation == loadGeneration && loadMore) {
                loadError = userMessage(e, "加载失败，请稍后重试")
            }
        } finally {
            if (generation == loadGeneration) setLoading(false)
        }
    }

    /**
     * Cancellation is rethrown. errorText keeps the message only for quota or HTTP 401 errors and
     * is cleared for all others. A quota error also asks the session holder to refresh, ignoring
     * any failure.
     */
    suspend fun handleError(error: Exception) {
        if (error is CancellationException) throw error
        errorText =
            error.takeIf {
                ErrorUtils.isQuotaExceeded(it) || (it is HttpError && it.code == 401)
            }?.message
        if (ErrorUtils.isQuotaExceeded(error)) {
            runCatching { chatApiService.sessionHolder?.refresh() }
        }
    }

    /**
     * Finish uses its own stored slot, separate from the slot shared by the other kinds. A stored
     * entry of a different kind blocks a new action until that entry is retried. A stored entry of
     * the same kind is resent with its original request id and text.
     */
    suspend fun performAction(
        projectId: String,
        kind: String,
        text: String,
        attemptId: String?,
        requestId: String?,
        onStarted: () -> Unit,
    ): JSONObject = operationLock.withLock {
        // The action is stored before it is sent so that it can be retried after a failure.
        val key = if (kind == "finish") pendingFinishKey(projectId) else pendingActionKey(projectId)
        val stored = prefs.getString(key, null)?.let(::JSONObject)
        if (stored != null && stringOr("kind", "", stored) != kind) {
            throw IllegalArgumentException("请先重试未完成的操作")
        }
        val pending: JSONObject
        if (stored == null) {
            // The entry is committed synchronously, and check fails if the write failed, so no
            // request goes out without a stored copy.
            val newRequestId = requestId ?: UUID.randomUUID().toString()
            pending = jsonOf(
                "request_id" to newRequestId,
                "kind" to kind,
                "text" to text,
                "revision" to 0,
            )
            if (attemptId != null) pending.put("attempt_id", attemptId)
            check(prefs.edit().putString(key, pending.toString()).commit())
        } else {
            pending = stored
        }
        errorText = null
        onStarted()
        updatePendingRevision(pendingRevision + 1)
        check(isSessionValid()) { "账号已切换" }
        // The in-memory project is used only for a fresh action on the open project; it is
        // deep-copied through its JSON text so merging never alters the shown object. Retries and
        // other projects fetch the server copy.
        val current = currentProject()?.takeIf { stored == null && stringOr("id", "", it) == projectId }
        var project: JSONObject
        if (current != null) {
            project = JSONObject(current.toString())
        } else {
            project = chatClient.request("/speaking-projects/$projectId", null, "GET")
            ProjectPayloads.checkProject(projectId, project)
        }
        check(isSessionValid()) { "账号已切换" }
        val pendingReply = prefs.getString(pendingActionKey(projectId), null)?.let(::JSONObject)
        val acknowledged = stringList("acknowledged_request_ids", project).toSet()
        // A finish whose attempt is no longer active is discarded without sending, and the fetched
        // project is returned.
        if (kind == "finish" &&
            stringOr("active_attempt_id", "", project) != stringOr("attempt_id", "", pending)
        ) {
            prefs.edit { remove(key) }
            updatePendingRevision(pendingRevision + 1)
            return@withLock project
        }
        // Before a finish is first sent, its text is cleared when the stored reply carries the
        // same text and has already been acknowledged.
        if (kind == "finish" && !pending.optBoolean("_sent") && pendingReply != null &&
            stringOr("kind", "", pendingReply) == "reply" &&
            stringOr("text", "", pendingReply) == text &&
            acknowledged.contains(stringOr("request_id", "", pendingReply))
        ) {
            pending.put("text", "")
        }
        // Skipped when the server already acknowledged this request id, so an action confirmed
        // before a crash is not sent again.
        if (!acknowledged.contains(pending.getString("request_id"))) {
            // The entry is stamped with the project revision and marked _sent, then committed
            // before sending; _sent stays only in the stored copy.
            pending.put("revision", project.getInt("revision"))
            pending.put("_sent", true)
            check(prefs.edit().putString(key, pending.toString()).commit())
            val payload = JSONObject(pending.toString())
            payload.remove("_sent")
            val response =
                try {
                    sendAction(projectId, kind, payload)
                } catch (e: Exception) {
                    // On failure, the prepare display is cleared, but the stored entry stays so
                    // the action can be retried.
                    clearPrepare()
                    throw e
                }
            // The merged response is used only if it passes the shape checks; anything else
            // becomes null and a full fetch is used instead.
            val merged = mergeActionResponse(project, response)?.let { result ->
                runCatching {
                    if (result.opt("success") == false || stringOr("id", "", result) != projectId ||
                        result.opt("revision") !is Number || result.opt("preparation") !is JSONArray ||
                        !hasCompleteHistory(result)
                    ) {
                        throw IllegalStateException("对话记录不完整，请重试恢复")
                    }
                    result
                }.getOrNull()
            }
            project = merged
                ?: try {
                    chatClient.request("/speaking-projects/$projectId", null, "GET").also {
                        ProjectPayloads.checkProject(projectId, it)
                    }
                } catch (e: Exception) {
                    clearPrepare()
                    throw e
                }
        }
        // Without acknowledgement of the request id, the stored entry is kept and an error asks
        // for a retry.
        if (!isSessionValid() ||
            !stringList("acknowledged_request_ids", project).contains(pending.getString("request_id"))
        ) {
            clearPrepare()
            throw IllegalStateException("回复尚未确认，请重试恢复")
        }
        // For the prepare still on screen, the last non-user preparation text is spoken, and the
        // call waits until SpeechDonePredicate accepts the state.
        if (kind == "prepare" && prepareRequestId == pending.getString("request_id")) {
            val preparation = objectList("preparation", project)
            val reply = preparation.lastOrNull { stringOr("role", "", it) != "user" }
            val replyText = reply?.let { stringOr("text", "", it) } ?: ""
            speechController.show(replyText)
            snapshotFlow(StateProbe(this, 0)).first(SpeechDonePredicate(replyText, null, 1))
        }
        clearPrepare()
        prefs.edit { remove(key) }
        updatePendingRevision(pendingRevision + 1)
        // A completed finish also clears any stored action for the project.
        if (kind == "finish") {
            prefs.edit { remove(pendingActionKey(projectId)) }
        }
        project
    }

    fun updatePendingRevision(value: Int) {
        pendingRevision = value
    }

    fun updateStatus(message: String?) {
        statusMessage = message
    }

    fun setLoading(value: Boolean) {
        loadingFlag = value
    }

    fun setLoadCount(count: Int) {
        loadCounter = count
    }

    /**
     * The active session is updated only when its id matches. Caching, notifier updates and list
     * sync happen only for a non-null project while the account is valid.
     */
    fun setActiveProject(project: JSONObject?) {
        val previous = currentProject()
        activeDetail = project
        if (project != null) {
            if (activeSession()?.id == stringOr("id", "", project)) {
                activeSession()?.update(project)
            }
        }
        // Example: the same project going from a blank latest_completed_attempt_id to "a1", or
        // from "a1" to "a2", raises revisionCounter; a change to blank does not.
        if (project != null && previous != null &&
            stringOr("id", "", previous) == stringOr("id", "", project) &&
            !stringOr("latest_completed_attempt_id", "", project).isBlank() &&
            stringOr("latest_completed_attempt_id", "", project) !=
            stringOr("latest_completed_attempt_id", "", previous)
        ) {
            revisionCounter++
        }
        if (project != null && isSessionValid()) {
            ProjectCache.put(sessionKey, project)
            syncHandler.update(project)
            // Compared by identity, so applying the same object again does not reschedule a list
            // sync.
            if (project !== previous) {
                scheduleSync(stringOr("id", "", project))
            }
        }
    }

    fun setSyncing(value: Boolean) {
        syncingFlag = value
    }

    suspend fun sendAction(projectId: String, kind: String, payload: JSONObject): JSONObject {
        // Only prepare uses request-bound callbacks; every other kind uses generic chunk and done
        // callbacks.
        if (kind != "prepare") {
            return attemptProvider.send(projectId, payload, ChunkCallback(14), DoneCallback(0))
        }
        val requestId = payload.getString("request_id")
        // Speech and streaming positions are reset, and the request id is recorded before sending,
        // so callbacks of this request start from zero.
        speechController.reset()
        prepareState = null
        preparePosition = 0
        prepareOffset = 0
        prepareRequestId = requestId
        return attemptProvider.send(
            projectId,
            payload,
            PrepareChunkCallback(this, requestId, 2),
            PrepareDoneCallback(28, this, requestId),
        )
    }

    fun submitText(messageId: String, text: String) {
        // Blank text or a switched account is ignored.
        if (!text.isBlank() && isSessionValid()) {
            val current = currentProject()
            // With no project, no draft and nothing blocking, the message is held and becomes the
            // text that starts a new project.
            if (current == null && draftProject == null && !taskRepository.get()) {
                replyQueue.hold(messageId)
                startProject(text, "typed")
                return
            }
            replyQueue.add(messageId, text, true)
            revisionCounter++
            startSyncJob()
        }
    }

    fun reset() {
        setActiveProject(null)
        updateStatus(null)
        setSyncing(false)
        selectedId = null
        draftProject = null
        draftRevision++
        replyQueue.items.clear()
        pendingLoad = null
        syncJob?.cancel()
    }

    fun clearPendingAttempt() {
        pendingLoad = null
        failedAttemptId?.let(pendingAttemptIds::remove)
        failedAttemptId = null
        refreshingFlag = false
        // A stored "start" of the open project is removed only while starting is not blocked.
        if (!taskRepository.get()) {
            currentProject()?.let { stringOr("id", "", it) }?.let { projectId ->
                removeStaleStart(projectId)
            }
        }
    }

    fun openProject(project: JSONObject) {
        // Only one open runs at a time; openingId is set before the launch.
        if (openingId != null) return
        val projectId = project.getString("id")
        if (project.optBoolean("is_sample")) {
            val projects = projectsJson()?.let { objectList("projects", it) } ?: emptyList()
            // A sample opens only once the list holds a real project.
            if (projects.none { !it.optBoolean("is_sample") }) return
        }
        openingId = projectId
        openingError = null
        callStateMachine.launch(OpenProjectTask(this, projectId, project, null, 2))
    }

    fun removeStaleStart(projectId: String) {
        val stored = prefs.getString(pendingActionKey(projectId), null) ?: return
        val kept = JSONObject(stored)
        // Only "start" entries are removed; stored replies and prepares of the project stay for
        // retry.
        if (stringOr("kind", "", kept) == "start") {
            prefs.edit { remove(pendingActionKey(projectId)) }
            updatePendingRevision(pendingRevision + 1)
        }
    }

    fun clearPrepare() {
        prepareRequestId = null
        prepareState = null
        speechController.reset()
    }

    fun startSyncJob() {
        // Returns while a sync job is active, so repeated calls keep a single job.
        if (syncJob?.isActive == true) return
        syncJob = scope.launch(block = SyncTask(0, null, this))
    }

    fun pendingRevisionCount(): Int = pendingRevision

    fun activeSession(): ChatHistoryStore? = activeSession

    fun hasRunningSession(): Boolean {
        // True if any listed session or the active session has an active job.
        if (sessions.any { it.job?.isActive == true }) return true
        return activeSession()?.job?.isActive == true
    }

    fun projectsJson(): JSONObject? = projectsState

    fun isRefreshing(): Boolean = refreshingFlag

    fun isSyncing(): Boolean = syncingFlag

    fun currentProject(): JSONObject? = activeDetail

    /**
     * Returns true only when the refreshed copy was applied. Generation, pendingRevision, the
     * account, the shown revision and a non-older result are all checked after the fetch, so an
     * action or switch that ran meanwhile wins.
     */
    suspend fun refreshProject(query: HistoryQuery, cursor: String): Boolean {
        val current = currentProject() ?: return false
        if (historyRefreshing || taskRepository.get() || !isSessionValid()) return false
        historyRefreshing = true
        val generation = sessionGeneration
        val revision = pendingRevision
        val projectId = stringOr("id", "", current)
        try {
            val refreshed =
                try {
                    val path = historyPath(projectId, query, cursor, current.optInt("revision"))
                    val latest = speakingCache.load(path, null)!!
                    if (latest.opt("success") == false || stringOr("id", "", latest) != projectId ||
                        latest.opt("revision") !is Number || latest.opt("preparation") !is JSONArray ||
                        !hasCompleteHistory(latest)
                    ) {
                        throw IllegalStateException("对话记录不完整，请重试恢复")
                    }
                    mergeProject(current, latest)
                } catch (e: HttpError) {
                    // A 409 falls back to a full project fetch; any other HTTP error propagates to
                    // the caller.
                    if (e.code != 409) throw e
                    val fetched = chatClient.request("/speaking-projects/$projectId", null, "GET")
                    ProjectPayloads.checkProject(projectId, fetched)
                    fetched
                }
            if (generation == sessionGeneration && revision == pendingRevision && isSessionValid()) {
                val latest = currentProject()
                if (latest != null && latest.optInt("revision") == current.optInt("revision") &&
                    refreshed.optInt("revision") >= current.optInt("revision")
                ) {
                    // Set directly instead of through setActiveProject, so revisionCounter is
                    // untouched and no list sync is scheduled.
                    activeDetail = refreshed
                    ProjectCache.put(sessionKey, refreshed)
                    syncHandler.update(refreshed)
                    return true
                }
            }
            return false
        } finally {
            // Cleared even when the fetch throws, so a later refresh can run.
            historyRefreshing = false
        }
    }

    fun scheduleSync(id: String) {
        pendingIds.add(id)
        // Each call cancels the previous poll, so rapid calls collapse into one job that sees all
        // added ids.
        pollJob?.cancel()
        pollJob = scope.launch(block = SyncTask(2, null, this))
    }

    fun switchProject(id: String) {
        // Raising the generation first makes results of earlier project work stale before any new
        // work starts.
        val generation = sessionGeneration + 1
        sessionGeneration = generation
        errorState = null
        setSyncing(false)
        val isCacheUsable = StateProbe(this, 1)
        replyQueue.items.clear()
        draftProject = null
        errorText = null
        revisionCounter = 0
        removeStaleStart(id)
        // A cached copy accepted by the StateProbe is shown at once and followed by
        // CachedProjectTask; otherwise ProjectLoadTask gets the same probe.
        ProjectCache.get(sessionKey, id)?.takeIf { isCacheUsable() }?.let {
            activeDetail = it
            updateStatus(null)
            scope.launch(block = CachedProjectTask(this, id, generation, null))
            return
        }
        scope.launch(block = ProjectLoadTask(isCacheUsable, this, id, generation, null, 5))
    }

    fun isSessionValid(): Boolean = chatApiService.currentUserId() == sessionKey

    fun readStoredDraft(projectId: String): JSONObject? {
        // A stored finish takes precedence over a stored action of the same project.
        val stored = prefs.getString(pendingFinishKey(projectId), null)
            ?: prefs.getString(pendingActionKey(projectId), null)
        return stored?.let(::JSONObject)
    }

    suspend fun submitAction(
        projectId: String,
        kind: String,
        text: String,
        attemptId: String? = null,
        requestId: String? = null,
        onStarted: () -> Unit = {},
    ): JSONObject {
        // Running session jobs on this project are joined first, so the action reads their final
        // state.
        for (session in sessions.filter { it.id == projectId }) {
            session.job?.join()
        }
        val active = activeSession()?.takeIf { it.id == projectId && it.isOpen() }
        active?.job?.join()
        // A finish for an open active session with nothing stored just fetches the project.
        if (kind == "finish" && active != null && readStoredDraft(projectId) == null) {
            return chatApiService.request("/speaking-projects/$projectId")
        }
        // Other kinds are refused while a finish is stored, so the finish has to be retried first.
        if (kind != "finish" && prefs.contains(pendingFinishKey(projectId))) {
            throw IllegalStateException("请先重试保存通话")
        }
        return try {
            performAction(projectId, kind, text, attemptId, requestId, onStarted)
        } catch (e: Exception) {
            // Errors go through handleError for errorText and quota refresh, then are rethrown.
            handleError(e)
            throw e
        }
    }

    companion object {
        @JvmStatic
        fun parseProjects(response: JSONObject): List<JSONObject> {
            // The response must not report success false and must carry a projects array and a
            // boolean has_more.
            if (response.opt("success") == false || response.opt("projects") !is JSONArray ||
                response.opt("has_more") !is Boolean
            ) {
                throw IllegalStateException("对话列表暂不可用")
            }
            val projects = objectList("projects", response)
            // The count returned by objectList must equal the array length, and every id must be
            // non-blank; otherwise check throws IllegalStateException.
            check(
                projects.size == response.getJSONArray("projects").length() &&
                    projects.none { stringOr("id", "", it).isBlank() },
            )
            return projects
        }
    }

    /** The message id of a reply whose project is being prepared (ReplyContinuation clears it when done). */
    var pendingPrepareId: String? = null

    // The sentence chat of the practice tab (PracticeViewModel.sessionController): the reply being
    // streamed, the typed input, the transcript and the audio of its turns.

    /** Raised to drop results of chat work started before (a new task, a reset). */
    var generation = 0
    /**
     * A fresh random id for each view model.
     */
    var conversationId: String = java.util.UUID.randomUUID().toString()
    var pendingTurn: JSONObject? = null
    val resetCount = mutableIntStateOf(0)
    val transcript = ChatTranscript()
    val highlightedMessage = mutableStateOf<String?>(null)
    val statusText = mutableStateOf<String?>(null)
    private val streamingReplyState = mutableStateOf<String?>(null)
    private val pendingInputState = mutableStateOf<String?>(null)
    private val inputEnabledState = mutableStateOf(true)
    private val busyState = mutableStateOf(false)
    var replyJob: Job? = null
    var speechJob: Job? = null
    /**
     * Every player ever set active is kept here, without duplicates.
     */
    val players = java.util.ArrayList<android.media.MediaPlayer>()
    private var currentPlayer: android.media.MediaPlayer? = null
    val audioCache = TurnAudioCache()

    fun setStreamingReply(text: String?) {
        streamingReplyState.value = text
    }

    fun setPendingInput(text: String?) {
        pendingInputState.value = text
    }

    fun pendingInput(): String? = pendingInputState.value

    fun setInputEnabled(enabled: Boolean) {
        inputEnabledState.value = enabled
    }

    fun isInputEnabled(): Boolean = inputEnabledState.value

    fun setBusy(busy: Boolean) {
        busyState.value = busy
    }

    /** A reply is being sent or awaited. */
    fun isBusy(): Boolean = busyState.value || replyJob?.isActive == true

    /** A reply is arriving piece by piece. */
    fun isStreaming(): Boolean = streamingReplyState.value != null

    /** The reply text streamed so far, or null. */
    fun activeReply(): String? = streamingReplyState.value

    fun activePlayer(): android.media.MediaPlayer? = currentPlayer

    fun setActivePlayer(player: android.media.MediaPlayer?) {
        currentPlayer = player
        // The player stays listed after it stops being the active one.
        if (player != null && player !in players) players.add(player)
    }

    /** Closes what the chat shows over the task (streamed reply, typed input, highlight, status). */
    fun dismiss() {
        setStreamingReply(null)
        setPendingInput(null)
        highlightedMessage.value = null
        statusText.value = null
    }

    /** Stops the reply being sent and its speech. */
    fun cancel() {
        generation++
        replyJob?.cancel()
        speechJob?.cancel()
        // Clearing the jobs makes isBusy false at once, even while a cancelled job is still
        // finishing.
        replyJob = null
        speechJob = null
        setBusy(false)
        setStreamingReply(null)
    }

    /** audio prompts queued for the next sync job (NoteActionHandler). */
    @JvmField val pendingQueue = ArrayList<String>()

    // Java members of the speaking-project calls (ExpectedIdTask, AttemptStateTask, SessionAction,
    // ContentDispatcher): a call's attempt ends, stored drafts, the prepare text shown.

    /** Attempt ids whose call still holds the session (released when the call ends). */
    @JvmField
    val sessionGate = IdGate()

    /** Java's view of pendingRevision (getCount() / h()). */
    @JvmField
    val attemptCounter = IntReading { pendingRevision }

    /** Java's view of prepareRequestId (the prepare whose text is being shown). */
    @JvmField
    val pendingRequestId: androidx.compose.runtime.State<String?> = StateReading { prepareRequestId }

    /** Java's view of errorText (the action error shown with the project). */
    @JvmField
    val pendingOutput: androidx.compose.runtime.State<String?> = StateReading { errorText }

    /** True while starting a project is blocked (taskRepository). */
    @JvmField
    val offlineFlag = ReadyProbe { taskRepository.get() }

    /** Replies posted for messages, and how many were posted. */
    @JvmField
    val counter = Counter(0)

    @JvmField
    val notifier = unnamed.Notifier(application, sessionKey)

    fun bumpAttemptRevision(value: Int) = updatePendingRevision(value)

    fun getActiveProject(): JSONObject? = currentProject()

    /** Shows a newer copy of the open project. */
    fun applyActiveProject(project: JSONObject) {
        // Bypasses setActiveProject: nothing is cached, the notifier is not updated and no list
        // sync is scheduled.
        activeDetail = project
    }

    fun getEventCount(): Int = pendingRevisionCount()

    /**
     * True while any session job runs or the syncing flag is set.
     */
    fun hasActiveSync(): Boolean = hasRunningSession() || isSyncing()

    // Java members of TaggedFunction2's chat kinds (23, 25, 26, 28).

    /** True while the account that made this model is still signed in. */
    fun isActive(): Boolean = isSessionValid()

    /** A spoken reply: sent as the typed text of [messageId] (submitText). */
    fun submitSpeech(messageId: String, text: String) = submitText(messageId, text)

    // The chat screen's reads (ChatPromptsKt.ChatScreen): the open project's preparation messages, the draft's
    // photo count, the draft revision, the failed open, and the reply suggestions.
    @JvmField
    val messages = MessageHolder(ObservableList { currentProject()?.let { objectList("preparation", it) } ?: emptyList() })

    /**
     * Reading draftRevision makes the photo count follow draft replacements, since draftProject
     * itself is not observable state.
     */
    @JvmField
    val pendingCount = CountState { if (draftRevision >= 0) draftProject?.optJSONArray("photos")?.length() ?: 0 else 0 }

    @JvmField
    val photoVersion = CountState { draftRevision }

    @JvmField
    val replyError: androidx.compose.runtime.State<String?> = StateReading { openingError }

    val suggestions = mutableStateOf<List<Any?>>(emptyList())

    fun showSuggestions(items: List<*>) {
        // Stores a copy, so later changes to the caller's list do not show.
        suggestions.value = items.toList()
    }

    // Java forms of the projects list as PracticeViewModel.conversations (StatefulLambda kinds 13/14,
    // SettingsNavigation, SupplierTask): the load-more error, the last page, retry, send, open a sample.

    /** The load-more error of the projects list (null when none). */
    @JvmField
    val error: androidx.compose.runtime.State<String?> = StateReading { loadError }

    /** The projects list as last loaded ("projects", "has_more"). */
    fun lastPage(): JSONObject? = projectsJson()

    /** Loads the next page again after a failed load-more. */
    fun retry() {
        // Runs through loadProjects, which returns early while a load is running or when the last
        // page reports no more.
        scope.launch { loadProjects(loadMore = true) }
    }

    /** Sends [text] as the message [messageId] (submitText). */
    fun sendMessage(messageId: String, text: String) = submitText(messageId, text)

    /** Opens a sample project (openProject). */
    fun openSample(project: JSONObject) = openProject(project)

    /** Java's writable view of errorText. */
    @JvmField
    val errorMessage: androidx.compose.runtime.MutableState<String?> = object : androidx.compose.runtime.MutableState<String?> {
        override var value: String?
            get() = errorText
            set(v) {
                // Writes go straight to errorText, the same state read by pendingOutput.
                errorText = v
            }

        override fun component1(): String? = value

        override fun component2(): (String?) -> Unit = { value = it }
    }

    // Deleting a project (ProjectDeleteContinuation kind 2): the id being deleted and the error of a failed delete.

    @JvmField
    val activeId = mutableStateOf<String?>(null)

    @JvmField
    val deleteError = mutableStateOf<String?>(null)

    /** Deletes [project] on the server and drops what is kept of it here; one delete runs at a time. */
    fun deleteProject(project: JSONObject) {
        // A second delete is ignored until activeId is cleared again.
        if (activeId.value != null) return
        val id = project.getString("id")
        activeId.value = id
        deleteError.value = null
        scope.launch { ProjectDeleteContinuation(this@ChatViewModel, id, project, 2).invoke() }
    }

    /** The voice call on a project, while its screen is shown (SpeakingViews). */
    @JvmField
    val activeCall = mutableStateOf<CallController?>(null)

    /** Starts a voice call on [projectId] (one at a time; a closed call's screen is replaced). */
    fun startCall(projectId: String): CallController {
        // A call that is not closed is returned as is; only a closed one is replaced by a new
        // CallController.
        activeCall.value?.takeIf { !it.closed.value }?.let { return it }
        val call = CallController(this, projectId, scope)
        activeCall.value = call
        call.start()
        return call
    }

    /** The photo entry: the picked photos (JPEG, base64) make the draft that starts the project. */
    fun startPhotoProject(photos: List<String>) {
        val existingDraft = draftProject
        // A new draft is made only when the photos differ, so restarting with the same photos
        // reuses the draft and its prepare id.
        if (existingDraft == null || stringList("photos", existingDraft) != photos) {
            draftProject = ProjectPayloads.newDraft("photo", "", photos)
            draftRevision++
        }
        startProject("", "photo")
    }
}
