/*
 * Keeps the submission list, the selected submission, the onboarding sample and the deletion
 * bookkeeping in Compose state, and reconciles them with the server and with SharedPreferences. A
 * refresh goes through refreshExclusive and performRefresh: they load the saved snapshots once,
 * push pending deletions, fetch the first page of submissions, merge it with local copies and send
 * each visible entry to processSubmission. From there an entry goes to pollTask or scheduleUpload,
 * and their results come back through replaceSubmission into cacheSubmission and updateSubmission.
 * Shared state includes the capped submissionsById cache and three persisted deletion sets. The
 * counters generation, tabVersion and sampleVersion let late async results detect that newer work
 * replaced them, and isSessionValid drops results that finish after the user id changed.
 */
package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import unnamed.SelectionSlot as LocalStore
import unnamed.SubmissionMerge as SharedMathUtils

/**
 * The dependencies are used as follows: cache.handle(id) is read as the deleted card's client
 * request id, materialCache.handle receives each fetched page, and pendingRequests.current()
 * supplies the local pending cards, which findPendingById looks up only by negative ids.
 */
class SubmissionRepository(
    val api: ApiSession,
    @JvmField val scope: CoroutineScope,
    @JvmField val prefs: SharedPreferences,
    private val cache: NoteActionHandler,
    private val pendingRequests: ActionDispatcher3,
    private val materialCache: NoteActionHandler,
    private val store: NoteActionHandler
) {
    private val apiBridge = api::execute
    /**
     * Every write of the listing or the sample goes through this, keyed "materials" or "sample".
     */
    private val materialsFetcher: suspend (String, JSONObject) -> Unit = { key, value ->
        api.saveSnapshot(key, value)
    }
    /**
     * The user id is captured once at construction; isSessionValid compares against it after each
     * await, so work that finishes after an account change is discarded.
     */
    private val sessionId = api.getUserId()
    private val submission = mutableStateOf<JSONObject?>(null)
    private val sample = mutableStateOf<JSONObject?>(null)
    private val selectedSubmission = mutableStateOf<JSONObject?>(null)
    /**
     * setSelectedId resets this slot's cached value only when the selected id actually moves to a
     * different key.
     */
    private val selectedIdSlot = LocalStore(22, false)
    private val selectedId = mutableStateOf<Int?>(null)
    /**
     * Incremented only by user-initiated calls to selectSubmission.
     */
    private val retryCounter = mutableIntStateOf(0)
    private val loading = mutableStateOf(false)
    private val statusMessage = mutableStateOf<String?>(null)
    private val refreshing = mutableStateOf(false)
    private val highlightedId = mutableStateOf<Int?>(null)
    private val busy = mutableStateOf(false)
    private val syncing = mutableStateOf(false)
    @JvmField val errorMessage = mutableStateOf<String?>(null)
    /** the sentence detail shows the sentence only (AuthContentLambda kind 1 toggles its label). */
    @JvmField val compactMode = mutableStateOf(false)
    internal val httpClient: suspend (String, JSONObject?, String) -> JSONObject = { path, body, method ->
        api.request(path, body, method)
    }
    /**
     * Ids are read back from string sets, and toIntOrNull silently drops any entry that is not
     * numeric. A refresh removes each fetched id from this set, and deleteSubmission removes the
     * deleted id. Entries still in the set after a refresh are prefetched in full.
     */
    private var unlistedIds = prefs.getStringSet("unlisted", emptySet()).orEmpty().mapNotNull { it.toIntOrNull() }.toSet()
    private var deletedIds = prefs.getStringSet("deleted", emptySet()).orEmpty().mapNotNull { it.toIntOrNull() }.toSet()
    /**
     * Server ids deleted on this device whose DELETE has not yet succeeded. syncDeletions drains
     * this set and rewrites it in prefs after each success.
     */
    @JvmField var unsyncedDeletes = prefs.getStringSet("unsynced_deletes", emptySet()).orEmpty().mapNotNull { it.toIntOrNull() }.toSet()
    /**
     * Stops two coroutines from sending DELETE for the same id at once. While it is non-empty it
     * also keeps busy true.
     */
    internal val inFlightDeletes = linkedSetOf<Int>()
    /**
     * Client request ids of deleted local cards. syncDeletions resolves each one to a server id
     * and then moves that id into unsyncedDeletes.
     */
    private var deletedRequestIds = prefs.getStringSet("deleted_requests", emptySet()).orEmpty()
    private val inFlightRequests = linkedSetOf<String>()
    /**
     * Insertion order doubles as recency: cacheSubmission re-inserts each id at the end and evicts
     * from the front once the map holds more than 50 entries.
     */
    private val submissionsById = linkedMapOf<Int, JSONObject>()
    /**
     * Held for the whole of mergeStreamAnchors, so the snapshot load cannot run twice
     * concurrently.
     */
    private val sampleMutex = Mutex()
    private val materialsMutex = Mutex()
    /**
     * Becomes true only when mergeStreamAnchors completes. An early return or an exception leaves
     * it false, so the next refresh tries the load again.
     */
    private val hasLoaded = mutableStateOf(false)
    private val sampleRemoved = mutableStateOf(false)
    private val initialized = mutableStateOf(false)
    var active = true
    /**
     * Holds one detail fetch per id, which awaitSubmission shares among concurrent callers.
     */
    private val submissionJobs = linkedMapOf<Int, Deferred<JSONObject>>()
    /**
     * Taken with tryLock in refreshExclusive, so an overlapping refresh is dropped rather than
     * queued.
     */
    private val syncMutex = Mutex()
    /**
     * Locked with a suspending lock, so concurrent sample fetches wait their turn instead of being
     * skipped.
     */
    private val onboardingMutex = Mutex()
    /**
     * Maps a local card id to its server id. remapId falls back to the id itself, while lookup
     * returns null when there is no mapping.
     */
    private val idRemaps = linkedMapOf<Int, Int>()
    /**
     * One upload job per id. pollTask cancels it when polling takes over, and deleteSubmission
     * cancels it as well.
     */
    private val uploadJobs = linkedMapOf<Int, Job>()
    val retryRequests = EntryMap()
    private val poller = api::poll
    /**
     * One polling job per id. pollTask starts a new one only when the previous job is missing or
     * no longer active.
     */
    val pendingRetries = linkedMapOf<Int, Job>()
    private val pendingDeletes = linkedMapOf<Int, Job>()
    @JvmField
    var tabVersion = 0
    /**
     * Bumped for each sample-removal toggle, so only the newest toggle may revert or clear the
     * pending flag.
     */
    var sampleVersion = 0
    var sampleRemovalPending = false
    var sampleJob: Job? = null
    var syncJob: Job? = null
    var syncScheduled = false
    /**
     * Time of the last forced refresh that got through; scheduleRefresh ignores another forced
     * call within 8000 ms of it.
     */
    var lastRefreshTime = 0L
    @JvmField var loadedCount = 0
    @JvmField var totalCount = 0
    /**
     * Ticket of the newest refresh. performRefresh drops its result when the value has moved, and
     * deleteSubmission bumps it to void a refresh already in flight.
     */
    @JvmField var generation = 0
    companion object {
        /**
         * Any failed check throws IllegalStateException. The response must report success and
         * carry a submissions array and a numeric total_count. The list from getObjectList must
         * match the raw array's length, and every entry needs a positive id. An empty list passes.
         */
        fun parseSubmissions(obj: JSONObject): List<JSONObject> {
            check(obj.opt("success") == true && obj.opt("submissions") is JSONArray && obj.opt("total_count") is Number) { "素材列表响应不完整" }
            val list = JsonUtils.getObjectList("submissions", obj)
            check(list.size == obj.getJSONArray("submissions").length()) { "素材身份不完整" }
            check(list.isEmpty() || list.all { it.optInt("id") > 0 }) { "素材身份不完整" }
            return list
        }

        /**
         * Does nothing when the id is neither cached nor listed. The copy's status becomes
         * "failed", and any existing metadata is replaced by a message with an empty failure_code.
         * The result then goes through replaceSubmission, so it is merged, cached and written into
         * the listing.
         */
        fun markFailed(repo: SubmissionRepository, id: Int, message: String) {
            val target = repo.submissionsById[id]
                ?: repo.getSubmission()?.let { JsonUtils.getObjectList("submissions", it).firstOrNull { it.optInt("id") == id } }
                ?: return
            // A copy is made so that the cached object is not mutated in place.
            val failed = JSONObject(target.toString()).put("status", "failed").put(
                "metadata",
                JsonUtils.jsonOf(
                    "failure_message" to message,
                    "failure_code" to "",
                ),
            )
            // Guarantees a sentences array so that detail code reading it finds a list, even an
            // empty one.
            if (failed.opt("sentences") !is JSONArray) failed.put("sentences", JSONArray())
            repo.replaceSubmission(failed)
        }

        // Ensures a submission's full payload (sentences) is loaded before use.
        suspend fun awaitSubmission(repo: SubmissionRepository, id: Int): JSONObject {
            val jobs = repo.submissionJobs
            // getOrPut hands every concurrent caller the same Deferred. Because it is started in
            // repo.scope, cancelling one caller does not cancel the fetch.
            val running = jobs.getOrPut(id) {
                repo.scope.async { repo.api.fetchSubmission(id) }
            }
            try {
                return running.await()
            } finally {
                // The entry is removed only when it is still this job and the job has finished,
                // successfully or not, so a failed fetch is retried on the next call. A finished
                // job left behind by a cancelled caller is returned at once by the next call and
                // then removed.
                if (jobs[id] === running && running.isCompleted) {
                    jobs.remove(id)
                }
            }
        }

        // True when the cached or selected submission already carries sentences.
        fun hasSentences(repo: SubmissionRepository, id: Int): Boolean {
            // The selected submission counts only when its id matches; an id found in neither
            // place yields false.
            val obj = repo.submissionsById[id] ?: repo.getSelectedSubmission()?.takeIf { it.optInt("id") == id } ?: return false
            return JsonUtils.getObjectList("sentences", obj).isNotEmpty()
        }
    }

    /**
     * When another refresh holds the mutex, this returns at once without waiting. Otherwise
     * syncing stays true until performRefresh ends, including when it throws.
     */
    suspend fun refreshExclusive() {
        if (!syncMutex.tryLock()) return
        syncing.value = true
        try {
            performRefresh()
        } finally {
            syncing.value = false
            syncMutex.unlock()
        }
    }

    /**
     * The order matters. Snapshots and anchors load first so the merge has local copies, and
     * deletions are pushed before the fetch so the server list already omits them. After that the
     * page is merged, entries are dispatched, and the sample and sync state are updated.
     */
    private suspend fun performRefresh() {
        mergeStreamAnchors()
        syncDeletions()
        val ticket = (generation + 1)
        generation = ticket
        syncing.value = true
        errorMessage.value = null
        try {
            val response =
                httpClient("/submissions?include_details=false&limit=30&skip=0", null, "GET")
            val list = parseSubmissions(response)
            // A stale result (a newer refresh, a deleteSubmission or a changed session) is dropped
            // silently. The finally block's guard is false in that case, so it leaves the state
            // alone too.
            if (!isSessionValid() || ticket != generation) {
                return
            }
            totalCount = response.getInt("total_count")
            // For example, total 45 with 30 fetched gives 30, and total 12 with 12 fetched gives
            // 12. An empty page falls back to total_count, which is usually 0.
            loadedCount = list.takeIf { it.isNotEmpty() }?.let { minOf(totalCount, it.size) }
                ?: totalCount
            // Server entries are filtered by keepServerEntry against the current client request
            // ids, and each survivor is merged over the local copy that findSubmission finds.
            val retained = list.filter { keepServerEntry(it, getClientRequestIds()) }
            val fetched = retained.map { SharedMathUtils.mergeProgressJson(findSubmission(it.optInt("id")), it) }
            val ids = fetched.map { it.getInt("id") }
            // Ids seen on this page are no longer treated as unlisted.
            setUnlistedIds(unlistedIds - ids.toSet())
            val cached = getSubmission()?.let { JsonUtils.getObjectList("submissions", it) } ?: emptyList()
            // The last argument says whether this page covers the whole total. For example, 30 of
            // 45 gives false, so cached entries beyond the page are handled as a partial merge.
            val visible =
                mergeTaskJson(cached, unlistedIds, fetched, list.size >= totalCount)
                    .filter { !isDeletedOrHidden(it) }
            // A copy of the response keeps total_count and the other server fields; only its
            // submissions array is replaced with the visible entries.
            submission.value = JSONObject(response.toString()).put("submissions", JSONArray(visible))
            materialsFetcher("materials", checkNotNull(getSubmission()))
            // Full details are prefetched only for entries still unlisted that are neither
            // processing nor failed. awaitSubmission deduplicates the fetches by id.
            val toPrefetch = visible.filter {
                it.optInt("id") in unlistedIds &&
                    !SourceStateResolver.isProcessing(it) &&
                    JsonUtils.optStringOr("status", "", it) != "failed"
            }
            for (entry in toPrefetch) {
                val id = entry.getInt("id")
                scope.launch { awaitSubmission(this@SubmissionRepository, id) }
            }
            // Processing entries that already have a cached copy keep their cached sentences.
            // Every visible entry is then passed to processSubmission, which decides whether to
            // poll, upload or do nothing.
            for (entry in visible) {
                val cachedEntry = submissionsById[entry.optInt("id")]
                if (cachedEntry != null && SourceStateResolver.isProcessing(entry)) {
                    // Keep the cached sentences while taking the server's other fields.
                    val merged = JSONObject(cachedEntry.toString())
                    for (key in entry.keys()) {
                        if (key != "sentences") {
                            merged.put(key, entry.get(key))
                        }
                    }
                    cacheSubmission(merged)
                    if (getSelectedId() == entry.optInt("id")) {
                        selectedSubmission.value = merged
                    }
                }
                processSubmission(entry)
            }
            materialCache.handle(fetched)
            // The sample is fetched again unless there are active submissions and the current
            // sample already carries a sample_submission object.
            if (!(hasActiveSubmissions() && getSample()?.optJSONObject("sample_submission") != null)) {
                fetchOnboardingSample()
            }
            // With nothing active, the sample's removal flag is reset to false, which also sends
            // the update to the server.
            if (!hasActiveSubmissions()) {
                setSampleRemovedFromMaterials(false)
            }
            updateSyncState()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            if (isSessionValid() && ticket == generation) {
                errorMessage.value = CommonUtils.toUserMessage(error, "素材加载失败，请重试")
                throw error
            }
        } finally {
            // When nothing is pending and an error is showing, a retry goes through
            // scheduleSampleRemoval, which is limited by syncScheduled. Otherwise updateSyncState
            // decides whether to queue another refresh.
            if (isSessionValid() && ticket == generation) {
                syncing.value = false
                if (getPendingSubmissions().isEmpty() && getErrorMessage() != null) {
                    scheduleSampleRemoval(false)
                } else {
                    updateSyncState()
                }
            }
        }
    }

    suspend fun fetchOnboardingSample() {
        onboardingMutex.lock()
        try {
            // The version and pending flag are captured before the request. The result is kept
            // only if no removal toggle started or finished meanwhile, so a stale flag cannot
            // overwrite an optimistic one.
            val version = sampleVersion
            val idle = !sampleRemovalPending
            val response = httpClient("/submissions/tab1-onboarding", null, "GET")
            // A failed check throws IllegalStateException, which the generic catch below swallows
            // like any other error.
            check(
                response.opt("success") == true && response.opt("sample_removed_from_materials") is Boolean,
            ) { "Check failed." }
            if (isSessionValid() && idle && version == sampleVersion && !sampleRemovalPending) {
                sample.value = response
                materialsFetcher("sample", response)
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // The onboarding sample is optional; failures are ignored.
        } finally {
            onboardingMutex.unlock()
        }
    }

    /**
     * Does nothing for a deleted id or after a session change.
     */
    fun cacheSubmission(submission: JSONObject) {
        val id = submission.getInt("id")
        if (!isSessionValid() || isDeleted(id)) {
            return
        }
        // Removing before putting moves an existing id to the end, marking it as most recent.
        submissionsById.remove(id)
        submissionsById[id] = submission
        val pendingIds = getPendingSubmissions().map { it.optInt("id") }
        val preferredId = getHighlightedId() ?: getSelectedOrFirstId()
        // Protected from eviction are the first six distinct pending ids, plus the highlighted or
        // selected id when it is pending but beyond those six. With at most seven protected keys
        // and more than 50 entries there is always an older key to evict, and the break only
        // guards an empty search.
        val recentIds = pendingIds.distinct().take(6)
        val extraId = preferredId?.takeIf { it in pendingIds && it !in recentIds }
        val protected = (recentIds + listOfNotNull(extraId)).toSet()
        while (submissionsById.size > 50) {
            val evict = submissionsById.keys.firstOrNull { it !in protected } ?: break
            submissionsById.remove(evict)
        }
        // Each cache write also triggers an asynchronous deletion sync.
        scope.launch { syncDeletions() }
    }

    /**
     * Runs its body at most once per repository, under sampleMutex. It restores the cached
     * details, the listing and the sample from saved snapshots, and overlays the stream anchors
     * kept in prefs.
     */
    suspend fun mergeStreamAnchors() {
        sampleMutex.lock()
        try {
            if (hasLoaded.value || !isSessionValid()) {
                return
            }
            // Reading the snapshots happens on the IO dispatcher. The triple's third element
            // supplies the details, which are reversed and then filtered. A detail is inserted
            // only when it has full details and the id is not already cached.
            val loaded = withContext(Dispatchers.IO) { api.loadSnapshots() }
            if (!isSessionValid()) {
                return
            }
            val details = loaded.third.asReversed().filter { !isDeletedOrHidden(it) }
            for (detail in details) {
                if (VirtualCache.hasDetails(detail) && !submissionsById.containsKey(detail.optInt("id"))) {
                    submissionsById[detail.getInt("id")] = detail
                }
            }
            // The listing and the sample from the snapshots are used only when nothing has been
            // set yet, so state obtained earlier wins.
            if (getSubmission() == null) {
                submission.value = loaded.first
            }
            val anchorsJson = prefs.getString("stream_anchors", null)
            if (anchorsJson != null) {
                // Only anchors with a non-blank task_id that are not deleted or hidden are used.
                val anchors = JsonUtils.getObjectList("submissions", JSONObject(anchorsJson))
                    .filter { !isDeletedOrHidden(it) && !JsonUtils.optStringOr("task_id", "", it).isBlank() }
                val current = getSubmission()?.let { JsonUtils.getObjectList("submissions", it) } ?: emptyList()
                val base = getSubmission()?.let { JSONObject(it.toString()) }
                    ?: JsonUtils.jsonOf("success" to true, "total_count" to anchors.size)
                // A listed entry that also has an anchor is merged with it. distinctBy keeps first
                // occurrences, so listed entries win and new anchors are appended. For example,
                // listed ids [5, 7] and anchors [7, 9] give [5, merged 7, 9].
                val merged = current.map { entry ->
                    anchors.firstOrNull { it.optInt("id") == entry.optInt("id") }
                        ?.let { SharedMathUtils.mergeProgressJson(it, entry) }
                        ?: entry
                }
                submission.value = base.put(
                    "submissions",
                    JSONArray((merged + anchors).distinctBy { it.optInt("id") }),
                )
            }
            if (getSample() == null) {
                sample.value = loaded.second
            }
            hasLoaded.value = true
        } finally {
            sampleMutex.unlock()
        }
    }

    /**
     * Marks the repository active. A forced call within 8000 ms of the last forced one returns
     * before doing anything; for example, calls at 10000 and 15000 ms skip the second, and one at
     * 18000 ms proceeds. Non-forced calls are never throttled and never move lastRefreshTime.
     */
    fun scheduleRefresh(force: Boolean) {
        active = true
        val now = System.currentTimeMillis()
        if (force && now - lastRefreshTime < 8000L) {
            return
        }
        if (force) {
            lastRefreshTime = now
        }
        // Entries that are processing, or that are neither fully ready nor failed, are
        // re-dispatched before any fetch.
        val eligible = getPendingSubmissions().filter {
            SourceStateResolver.isProcessing(it) ||
                !(it.optBoolean("is_fully_ready") || JsonUtils.optStringOr("status", "", it) == "failed")
        }
        eligible.forEach { processSubmission(it) }
        // For a forced call, when pending entries exist but none is processing and none has a
        // retry request, the list fetch is skipped and only the sync state is updated.
        if (force && getPendingSubmissions().isNotEmpty()) {
            val needsRefresh = getPendingSubmissions().any {
                SourceStateResolver.isProcessing(it) || retryRequests[it.optInt("id")] == true
            }
            if (!needsRefresh) {
                updateSyncState()
                return
            }
        }
        scope.launch { refreshExclusive() }
        updateSyncState()
    }

    fun setBusy(busy: Boolean) {
        this.busy.value = busy
    }

    fun setSelectedSubmission(submission: JSONObject?) {
        selectedSubmission.value = submission
    }

    fun setSampleRemoved(removed: Boolean) {
        sampleRemoved.value = removed
    }

    fun setStatusMessage(message: String?) {
        statusMessage.value = message
    }

    fun setSubmission(submission: JSONObject?) {
        this.submission.value = submission
    }

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    fun setSyncing(syncing: Boolean) {
        this.syncing.value = syncing
    }

    /**
     * Sets the flag optimistically: the change appears locally at once and is reverted if the
     * server call fails. It is ignored while another toggle is pending, when the flag already has
     * this value, or when there is no sample.
     */
    fun setSampleRemovedFromMaterials(removed: Boolean) {
        if (sampleRemovalPending) {
            return
        }
        val current = getSample()
        if (current != null && current.optBoolean("sample_removed_from_materials") == removed) {
            return
        }
        val previous = getSample() ?: return
        val version = ++sampleVersion
        sampleRemovalPending = true
        busy.value = true
        onSampleSaved(JSONObject(previous.toString()).put("sample_removed_from_materials", removed))
        scope.launch {
            try {
                api.updateSampleRemoval(removed)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // Only the newest toggle may revert, and only it clears the pending flag. busy
                // stays true while deletes are in flight.
                if (version == sampleVersion) {
                    onSampleSaved(previous)
                }
            } finally {
                if (version == sampleVersion) {
                    sampleRemovalPending = false
                    busy.value = inFlightDeletes.isNotEmpty()
                }
            }
        }
    }

    fun setSelectedId(id: Int?) {
        // The slot is reset only when the id differs from both the current selection and the
        // slot's key, so re-selecting an id whose slot already matches keeps its cached value.
        if (selectedId.value != id && selectedIdSlot.key != id) {
            selectedIdSlot.key = id
            selectedIdSlot.cached = null
        }
        selectedId.value = id
    }

    /**
     * The incoming object is merged over the local copy before anything else. It then updates the
     * cache, the selected detail (clearing any status message) and the listing, in that order.
     */
    fun replaceSubmission(submission: JSONObject) {
        val submission =
            SharedMathUtils.mergeProgressJson(findSubmission(submission.getInt("id")), submission)
        cacheSubmission(submission)
        if (getSelectedId() == submission.getInt("id")) {
            selectedSubmission.value = submission
            statusMessage.value = null
        }
        updateSubmission(submission)
    }

    /**
     * Does nothing when the repository is inactive or the id is deleted. Only one polling job per
     * id runs, and starting one cancels any upload job for the same id. Each progress event is
     * merged into the current copy through replaceSubmission, and the final poll result replaces
     * the entry as well.
     */
    fun pollTask(id: Int, taskId: String) {
        if (!active || isDeleted(id)) {
            return
        }
        if (pendingRetries[id]?.isActive != true) {
            uploadJobs.remove(id)?.cancel()
            pendingRetries[id] =
                scope.launch {
                    // Each progress event is merged into the card on the main thread as it comes.
                    replaceSubmission(api.pollTask(id, taskId) { event ->
                        scope.launch { findSubmission(id)?.let { replaceSubmission(it.mergeTaskJson(event)) } }
                    })
                }
        }
    }

    /**
     * Runs in two phases. First, each deleted client request id is looked up; a 404 leaves it in
     * place to be tried again, and a found positive id moves into unsyncedDeletes and deletedIds
     * in a single commit. Then each unsynced id gets a DELETE, and a success removes it and
     * persists the set. The second phase reads unsyncedDeletes afresh, so ids found in the first
     * phase are deleted in the same call. The result is true when at least one DELETE succeeded.
     */
    suspend fun syncDeletions(): Boolean {
        var removedAny = false
        for (requestId in deletedRequestIds.toList()) {
            // Iteration is over a snapshot. An id already handled elsewhere, or currently in
            // flight in another coroutine, is skipped.
            if (!isSessionValid() || requestId !in deletedRequestIds || !inFlightRequests.add(requestId)) continue
            try {
                val response =
                    try {
                        httpClient("/submissions/by-client-request/$requestId", null, "GET")
                    } catch (error: HttpError) {
                        if (error.statusCode != 404) throw error
                        null
                    }
                val id = response?.optInt("id")?.takeIf { it > 0 }
                if (id != null && isSessionValid() && requestId in deletedRequestIds) {
                    unsyncedDeletes = unsyncedDeletes + id
                    deletedIds = deletedIds + id
                    deletedRequestIds = deletedRequestIds - requestId
                    val editor = prefs.edit()
                    editor.putStringSet("unsynced_deletes", unsyncedDeletes.map(Int::toString).toSet())
                    editor.putStringSet("deleted", deletedIds.map(Int::toString).toSet())
                    editor.putStringSet("deleted_requests", deletedRequestIds)
                    check(editor.commit())
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // Retried on the next sync.
            } finally {
                inFlightRequests.remove(requestId)
            }
        }
        for (id in unsyncedDeletes.toList()) {
            if (!isSessionValid() || id !in unsyncedDeletes || !inFlightDeletes.add(id)) continue
            busy.value = true
            try {
                val response = httpClient("/submissions/$id", null, "DELETE")
                // A response without success true throws, so the id stays in unsyncedDeletes and
                // is retried.
                check(response.opt("success") == true)
                // When the session changed during the request, the call returns without touching
                // the persisted set; the finally block still releases the in-flight mark.
                if (!isSessionValid()) {
                    return removedAny
                }
                unsyncedDeletes = unsyncedDeletes - id
                removedAny = true
                val editor = prefs.edit()
                editor.putStringSet("unsynced_deletes", unsyncedDeletes.map(Int::toString).toSet())
                check(editor.commit())
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // Retried on the next sync.
            } finally {
                inFlightDeletes.remove(id)
                if (isSessionValid()) {
                    busy.value = inFlightDeletes.isNotEmpty() || sampleRemovalPending
                }
            }
        }
        return removedAny
    }

    /**
     * Pending entries cancel any queued follow-up refresh and clear syncScheduled and
     * sampleRemoved. With nothing pending, a refresh is launched only if the repository is active,
     * no error is showing and no sync job is already running.
     */
    fun updateSyncState() {
        if (getPendingSubmissions().isNotEmpty()) {
            sampleRemoved.value = false
            syncScheduled = false
            syncJob?.cancel()
            return
        }
        if (!active || getErrorMessage() != null || syncJob?.isActive == true) {
            return
        }
        syncJob = scope.launch {
            refreshExclusive()
        }
    }

    /**
     * Local cards with non-positive ids, deleted ids and ids that already have an active upload or
     * poll are skipped. An entry with a task_id is polled instead, unless the call is forced or a
     * retry was requested for it.
     */
    fun scheduleUpload(id: Int, force: Boolean) {
        if (!active || id <= 0 || isDeleted(id)) {
            return
        }
        if (uploadJobs[id]?.isActive == true || pendingRetries[id]?.isActive == true) {
            return
        }
        val taskId =
            findSubmission(id)?.let { JsonUtils.optStringOr("task_id", "", it) }.orEmpty()
        if (taskId.isNotBlank() && !force && retryRequests[id] != true) {
            pollTask(id, taskId)
            return
        }
        uploadJobs[id] = scope.launch { replaceSubmission(api.processSubmission(id, force)) }
    }

    /**
     * Failed and fully ready entries need nothing. A processing entry with a task_id is polled.
     * Anything else goes through scheduleUpload, which may still poll when the entry has a
     * task_id.
     */
    fun processSubmission(progress: JSONObject) {
        val id = progress.optInt("id")
        if (JsonUtils.optStringOr("status", "", progress) == "failed" || progress.optBoolean("is_fully_ready")) {
            return
        }
        if (SourceStateResolver.isProcessing(progress) && JsonUtils.optStringOr("task_id", "", progress).isNotBlank()) {
            pollTask(id, JsonUtils.optStringOr("task_id", "", progress))
            return
        }
        scheduleUpload(id, false)
    }

    /**
     * Replaces the matching listed entry with a copy stripped of sentences, which remain only in
     * submissionsById. When the id is not listed, the listing is unchanged. When there is no
     * listing at all, nothing is stored or persisted.
     */
    fun updateSubmission(submission: JSONObject) {
        val id = submission.getInt("id")
        val updated =
            getSubmission()?.let {
                JSONObject(it.toString()).put(
                    "submissions",
                    JSONArray(
                        JsonUtils.getObjectList("submissions", it).map { entry ->
                            if (entry.optInt("id") == id) {
                                JSONObject(submission.toString()).apply { remove("sentences") }
                            } else {
                                entry
                            }
                        },
                    ),
                )
            }
        this.submission.value = updated
        getSubmission()?.let {
            // Stream anchors are committed synchronously and the check throws if the commit fails.
            // The materials snapshot is written asynchronously.
            check(
                prefs.edit()
                    .putString(
                        "stream_anchors",
                        buildStreamAnchors().toString(),
                    ).commit(),
            )
            scope.launch {
                materialsFetcher("materials", it)
            }
        }
    }

    fun isSessionValid(): Boolean {
        return api.getUserId() == sessionId
    }

    /**
     * Only processing entries with a task_id are kept, which is what mergeStreamAnchors overlays
     * after a restart.
     */
    private fun buildStreamAnchors(): JSONObject {
        val submissions =
            getSubmission()?.let { JsonUtils.getObjectList("submissions", it) }
                .orEmpty()
                .filter { !JsonUtils.optStringOr("task_id", "", it).isBlank() && SourceStateResolver.isProcessing(it) }
        return JsonUtils.jsonOf("submissions" to JSONArray(submissions))
    }

    /**
     * Stores the sample and writes its snapshot asynchronously. If the sample is now removed while
     * its seed submission is selected, the selection is cleared and tabVersion is bumped to void
     * any detail load in flight.
     */
    fun onSampleSaved(response: JSONObject) {
        sample.value = response
        scope.launch {
            materialsFetcher("sample", response)
        }
        if (response.optBoolean("sample_removed_from_materials") && getSelectedSubmission()?.let {
                JsonUtils.optStringOr("source_type", "", it)
            } == "tab1_onboarding_seed") {
            tabVersion++
            setSelectedId(null)
            selectedSubmission.value = null
            loading.value = false
        }
    }

    /**
     * The cache is checked first because it may hold sentences that the listed copies lack.
     */
    fun findSubmission(id: Int): JSONObject? {
        return submissionsById[id] ?: getSubmission()?.let {
            JsonUtils.getObjectList("submissions", it).firstOrNull { it.optInt("id") == id }
        }
    }

    /**
     * Deletion is recorded and persisted before any network call, so it survives a restart.
     * Bumping generation discards any refresh in flight that could list the id again. The job maps
     * are cleared last so no upload, poll or detail fetch can write the id back.
     */
    fun deleteSubmission(id: Int) {
        setUnlistedIds(unlistedIds - id)
        deletedIds = deletedIds + id
        // A server id is deleted on the server by the next sync; a local card's request is looked up there by its client request id.
        if (id > 0) unsyncedDeletes = unsyncedDeletes + id
        (cache.handle(id) as String?)?.let { deletedRequestIds = deletedRequestIds + it }
        check(prefs.edit().putStringSet("deleted", deletedIds.map(Int::toString).toSet())
            .putStringSet("unsynced_deletes", unsyncedDeletes.map(Int::toString).toSet()).putStringSet("deleted_requests", deletedRequestIds).commit())
        generation++
        syncing.value = false
        loadedCount = 0
        submissionsById.remove(id)
        scope.launch { syncDeletions() }
        getSubmission()?.let {
            submission.value =
                JSONObject(it.toString()).put(
                    "submissions",
                    JSONArray(
                        JsonUtils
                            .getObjectList(
                                "submissions",
                                it
                            ).filter { entry -> entry.optInt("id") != id },
                    ),
                )
        }
        if (getHighlightedId() == id) {
            highlightedId.value = null
        }
        if (getSelectedId() == id) {
            tabVersion++
            setSelectedId(null)
            selectedSubmission.value = null
            loading.value = false
            statusMessage.value = null
        }
        uploadJobs.remove(id)?.cancel()
        pendingRetries.remove(id)?.cancel()
        submissionJobs.remove(id)?.cancel()
        retryRequests.remove(id)
    }

    fun getSelectedSubmission(): JSONObject? {
        return selectedSubmission.value
    }

    fun getSubmission(): JSONObject? {
        return submission.value
    }

    fun getErrorMessage(): String? {
        return errorMessage.value
    }

    fun getHighlightedId(): Int? {
        return highlightedId.value
    }

    private fun getSelectedOrFirstId(): Int? {
        return getSelectedId() ?: getPendingSubmissions().firstOrNull()?.optInt("id")
    }

    fun getSample(): JSONObject? {
        return sample.value
    }

    fun getSelectedId(): Int? {
        return selectedId.value
    }

    /**
     * True when any local pending request exists, or when at least one listed entry is neither
     * deleted nor hidden.
     */
    fun hasActiveSubmissions(): Boolean {
        if (pendingRequests
                .current()
                .isNotEmpty()
        ) {
            return true
        }
        val submissions =
            getSubmission()?.let { JsonUtils.getObjectList("submissions", it) }.orEmpty()
        return submissions.isNotEmpty() && submissions.any {
            !isDeletedOrHidden(it)
        }
    }

    /**
     * && binds tighter than ||. An entry is hidden when it is flagged is_deleted without
     * failure_recovery_visible, or its id is in deletedIds, or its non-blank client request id was
     * deleted. For example, is_deleted with failure_recovery_visible true stays visible unless it
     * is in one of the deleted sets.
     */
    fun isDeletedOrHidden(data: JSONObject): Boolean {
        return data.optBoolean("is_deleted") &&
            data.optJSONObject("metadata")?.optBoolean("failure_recovery_visible") != true ||
            data.optInt("id") in deletedIds ||
            JsonUtils.optStringOr("client_request_id", "", data).let {
                it.isNotBlank() && it in deletedRequestIds
            }
    }

    fun remapId(id: Int?): Int? {
        return id?.let { idRemaps[it] ?: it }
    }

    /** the id a local card got on the server, or null when it has none (NoteActionHandler kind 8). */
    fun lookup(id: Int?): Int? = id?.let { idRemaps[it] }

    fun isDeleted(id: Int): Boolean {
        return id in deletedIds
    }

    /**
     * Order is significant because distinctBy keeps the first entry per id. Local pending requests
     * come first, then visible listed entries whose client request id no pending request already
     * covers, then the sample's submission. The sample is added whenever the base list is empty,
     * even when it is marked removed.
     */
    fun getPendingSubmissions(): ArrayList<JSONObject> {
        val pendingRequests =
            this.pendingRequests.current()
        val pendingRequestIds = pendingRequests.map { JsonUtils.optStringOr("client_request_id", "", it) }.toSet()
        val materialEntries = (getSubmission()?.let { JsonUtils.getObjectList("submissions", it) }
            ?: emptyList())
            .filter {
                !isDeletedOrHidden(it) && JsonUtils.optStringOr("client_request_id", "", it).let { requestId ->
                    requestId.isBlank() || requestId !in pendingRequestIds
                }
            }
        val base = pendingRequests + materialEntries
        val entries = if (base.isEmpty() || getSample()?.optBoolean("sample_removed_from_materials") != true) {
            base + listOfNotNull(getSample()?.optJSONObject("sample_submission"))
        } else {
            base
        }
        // getInt throws when any entry lacks an id.
        return entries.distinctBy { it.getInt("id") }.toCollection(ArrayList())
    }

    /**
     * Writes to prefs only on change, and the check throws if the commit fails.
     */
    fun setUnlistedIds(ids: Set<Int>) {
        if (ids != unlistedIds) {
            unlistedIds = ids
            check(
                prefs
                    .edit()
                    .putStringSet(
                        "unlisted",
                        ids.map(Int::toString).toSet(),
                    ).commit(),
            )
        }
    }

    /**
     * Only negative ids are looked up among local pending requests; any other id returns null.
     */
    fun findPendingById(id: Int?): JSONObject? {
        return id?.takeIf { it < 0 }?.let {
            pendingRequests.current().find { it.optInt("id") == id }
        }
    }

    /**
     * Rejects a negative id that has no pending request, as well as 0 and deleted positive ids.
     * The highlight is set only when the id falls outside the first six pending entries; otherwise
     * it is cleared.
     */
    fun selectSubmission(id: Int, userInitiated: Boolean) {
        if (if (id < 0) findPendingById(id) == null else id <= 0 || isDeleted(id)) {
            return
        }
        if (userInitiated) {
            retryCounter.intValue++
        }
        highlightedId.value =
            id.takeIf {
                it !in getPendingSubmissions()
                    .take(6)
                    .map { entry ->
                        entry.optInt("id")
                    }
            }
        // A local card has no server detail, so it is selected with an empty detail and no
        // loading.
        if (id < 0) {
            tabVersion++
            setSelectedId((id))
            selectedSubmission.value = null
            loading.value = false
            statusMessage.value = null
            return
        }
        // Re-selecting the id that is already shown without a status message does nothing. A
        // status message forces a reload.
        if (getSelectedId() == id && getSelectedSubmission() != null && statusMessage.value == null) {
            return
        }
        setSelectedId((id))
        // The tabVersion is captured here, and the async load below applies its result only while
        // it still matches.
        val version = ++tabVersion
        // The pending entry and the cached copy are merged first. Failing that, the pending entry
        // is used if it has full details. If nothing is available, the detail is fetched and
        // loading stays true until it arrives.
        val displayed =
            VirtualCache
                .mergeSubmission(
                    getPendingSubmissions().find { it.optInt("id") == id },
                    submissionsById[id]
                )
                ?: getPendingSubmissions().find { it.optInt("id") == id }?.takeIf { VirtualCache.hasDetails(it) }
        selectedSubmission.value = displayed
        statusMessage.value = null
        if (getSelectedSubmission() != null) {
            loading.value = false
            cacheSubmission(getSelectedSubmission()!!)
        } else {
            loading.value = true
            scope.launch {
                try {
                    val detail = awaitSubmission(this@SubmissionRepository, id)
                    if (tabVersion == version) {
                        selectedSubmission.value = detail
                        loading.value = false
                        cacheSubmission(detail)
                    }
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    if (tabVersion == version) {
                        loading.value = false
                        statusMessage.value = CommonUtils.toUserMessage(error, "素材加载失败，请重试")
                    }
                }
            }
        }
    }

    fun getClientRequestIds(): Set<String> {
        return pendingRequests
            .current()
            .map { JsonUtils.optStringOr("client_request_id", "", it) }
            .filter { it.isNotBlank() }
            .toSet()
    }

    /**
     * Resolution order: a local pending request, then the selected detail, then the pending entry
     * merged with the cache, then the pending entry alone when it has details.
     */
    fun resolveSubmission(id: Int?): JSONObject? {
        if (id == null) return null
        val pending = findPendingById(id)
        if (pending != null) return pending
        if (getSelectedId() == id && getSelectedSubmission() != null) return getSelectedSubmission()
        val pendingEntry = getPendingSubmissions().find { it.optInt("id") == id }
        return VirtualCache.mergeSubmission(pendingEntry, submissionsById[id])
            ?: pendingEntry?.takeIf { VirtualCache.hasDetails(it) }
    }

    /**
     * Launches a refresh only when none from this path is running, nothing is pending, snapshots
     * have loaded and no sync is in progress. Once syncScheduled is set, only a forced call gets
     * through until updateSyncState clears the flag.
     */
    fun scheduleSampleRemoval(force: Boolean) {
        if (sampleJob?.isActive != true && getPendingSubmissions().isEmpty() && hasLoaded.value && !syncing.value && (force || !syncScheduled)
        ) {
            syncScheduled = true
            sampleJob = scope.launch {
                refreshExclusive()
            }
        }
    }

    // Accessors for this repository's extension functions in other files (SubmissionsLoadCoroutine.kt).
    @JvmName("isDeletedOrHiddenExt")
    fun JSONObject.isDeletedOrHidden(): Boolean = isDeletedOrHidden(this)

    internal fun pageHook(): NoteActionHandler = materialCache

    internal fun errorState() = errorMessage

    internal fun syncingState() = syncing

    internal fun loadingState() = loading

    /** the selected-id slot (SuspendStateMachine kind 24 stores a status update of the selected submission there). */
    fun selectionSlot(): LocalStore = selectedIdSlot

    // Java names of this repository (StreamUpdateHandler kind 0: a server submission replaces a
    // local card): live views and short forms of the members above.

    /** Local id -> server id (idRemaps). */
    @JvmField
    val idMap: LinkedHashMap<Int, Int> = idRemaps

    /** Ids deleted on this device (deletedIds, read live). */
    @JvmField
    val knownDeletes: Set<Int> = LiveSet { deletedIds }

    /** Ids known to the account but not listed by the server yet (unlistedIds, read live). */
    @JvmField
    val syncedIds: Set<Int> = LiveSet { unlistedIds }

    /** The selected id's state (set directly when a local card's id becomes its server id). */
    @JvmField
    val selectedIdState = selectedId

    fun isActive(): Boolean = active

    /** A submission the server reports deleted (and not shown for recovery). */
    fun isDeletion(submission: JSONObject): Boolean = isDeletedOrHidden(submission)

    /** Drops a submission from the cache and the listed materials. */
    fun removeSubmission(id: Int) {
        submissionsById.remove(id)
        getSubmission()?.let { current ->
            val kept = JsonUtils.getObjectList("submissions", current).filter { it.optInt("id") != id }
            submission.value = JSONObject(current.toString()).put("submissions", JSONArray(kept))
        }
    }

    fun currentSubmissionId(): Int? = getSelectedId()

    fun selectedId(): Int? = getSelectedId()

    /** Selects an id (or none) without loading its detail. */
    fun selectSubmission(id: Int?) = setSelectedId(id)

    fun setActiveSubmission(submission: JSONObject?) {
        selectedSubmission.value = submission
    }

    fun cachedStream(): JSONObject? = getSubmission()

    fun setCachedStream(stream: JSONObject?) = setSubmission(stream)

    fun setSyncedIds(ids: Set<Int>) = setUnlistedIds(ids)

    /** The processing entries kept as stream anchors. */
    fun anchors(): JSONObject = buildStreamAnchors()

    /**
     * Writes statusMessage. A non-null value makes selectSubmission reload even when the same id
     * is already selected.
     */
    fun setError(message: String?) {
        statusMessage.value = message
    }

    /** Keeps a submission that came with its sentences. */
    fun cacheSentences(submission: JSONObject) = cacheSubmission(submission)

    /** Loads a submission's detail (sentences) and shows it. */
    fun loadSentences(id: Int, userInitiated: Boolean) = selectSubmission(id, userInitiated)

    /** Writes the listed materials to the account's cache file. */
    suspend fun saveStream(stream: JSONObject) = materialsFetcher("materials", stream)

    /** When a progress update last arrived for a submission (ActionDispatcher2 kind 2). */
    @JvmField
    val refreshTimes = linkedMapOf<Int, Long>()

    /** Submissions waiting for a progress update; an arriving update removes its id. */
    @JvmField
    val pendingIds = linkedSetOf<Int>()

    /** A submission being deleted takes no progress updates. */
    fun isLocked(id: Int): Boolean = id in inFlightDeletes || pendingDeletes.containsKey(id) || id in deletedIds

    fun findItem(id: Int): JSONObject? = findSubmission(id)

    /** Stores an updated submission (merged with the local copy) and shows it where it is listed or selected. */
    fun saveItem(submission: JSONObject) = replaceSubmission(submission)

    /** Submissions marked processing while a timed-out refresh is rechecked. */
    val processingIds = linkedSetOf<Int>()

    /**
     * Adds the id while processing is true and removes it otherwise; removing an absent id does
     * nothing.
     */
    fun markProcessing(id: Int, processing: Boolean) {
        if (processing) processingIds.add(id) else processingIds.remove(id)
    }

    /** Set after five empty polls for a new submission, cleared when one comes. */
    val pollingStalled = mutableStateOf(false)

    fun setPollingStalled(stalled: Boolean) {
        pollingStalled.value = stalled
    }

    /** Refreshes one submission in the repository's scope (ReadinessPollJob: SubmissionRefreshCoroutine.refreshSubmission). */
    fun refreshSubmission(id: Int): Job = scope.launch { SubmissionRefreshCoroutine(this@SubmissionRepository, id).refreshSubmission() }
}
