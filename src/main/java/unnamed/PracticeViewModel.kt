/*
 * Runs the practice screen's state. It holds Compose state for today's plan, the open task or
 * sentence, review items and the loading and error flags, and it builds helper objects that share
 * the repository and viewModelScope: retry, upload, chat session, voice connection, event log and
 * review queue. Construction starts a daily refresh, the retry scheduler and an event flush. User
 * actions such as back, tab switches, finishing a task and submitting media change the shared
 * state and call refreshDaily, which drops stale responses by generation and user id. A passed
 * daily task goes from advanceTask to recordPractice, which updates the cached plan before
 * launching a sync, and onCleared stops the helpers' jobs, players and network callback.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.time.Instant
import java.time.ZoneId
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import unnamed.EntryGate as ResolveResult
import unnamed.EventLogger as RequestScheduler
import unnamed.GateCard as PlaybackSource
import unnamed.PracticeViewModel2 as CompletionTracker
import unnamed.SourceCard as DisplaySource
import unnamed.VoiceState as LoadState

/**
 * initialFlag seeds isLoading and makes the first init block run pollWithDelay, which sets
 * isLoading back to false. The repository defaults to a new ApiSession for the application.
 */
class PracticeViewModel @JvmOverloads constructor(
    application: Application,
    @JvmField val repository: ApiSession = ApiSession(application),
    initialFlag: Boolean = false
) : AndroidViewModel(application) {
    /**
     * fetchDailyItems raises this on each call and keeps its own copy. A response, an error or the
     * end of waiting is applied only while the copy still equals this field, so the newest call
     * wins.
     */
    private var loadGeneration = 0
    /**
     * advanceTask reads and clears this when a task closes. Only a passed outcome records a daily
     * completion or marks a practice sentence.
     */
    var pendingOutcome: PracticeOutcome? = null
    /**
     * Wall-clock milliseconds of the last successful daily fetch. It stays 0 until one succeeds.
     */
    var lastDailyLoadAt = 0L
    /**
     * Holds the date whose refresh is in flight, or null. refreshDaily uses it to skip a second
     * request for the same day.
     */
    private var refreshingDate: String? = null
    val isLoading = mutableStateOf(initialFlag)
    /**
     * The user id is read once here. The guard lambda turns false as soon as repository.userId
     * changes, and the scheduler's preferences stay in the file of the user signed in at
     * construction.
     */
    @JvmField val retryScheduler = run {
        val userId = repository.userId
        val preferences = PreferenceStore.RETRY.open(application, userId)
        RetryScheduler(
            viewModelScope,
            { repository.userId == userId },
            { key: String -> preferences.getString(key, null) },
            { key: String, value: String? -> preferences.edit().putString(key, value).apply() },
            { request: JSONObject -> repository.replay(request) }
        )
    }
    @JvmField val completionTracker = CompletionTracker(repository, viewModelScope)
    @JvmField val questionLoader = SearchHistoryViewModel(repository, viewModelScope) { message: String? -> setErrorMessage(message) }
    @JvmField val itemQueue = SubmissionRepository(
        repository,
        viewModelScope,
        PreferenceStore.SUBMISSIONS.open(application, repository.userId),
        NoteActionHandler(this, 1),
        ActionDispatcher3(this, 0),
        NoteActionHandler(this, 0),
        NoteActionHandler(this, 2)
    )
    @JvmField val connectionController = ProfileViewModel(application, repository, viewModelScope)
    @JvmField val localStore = UpdateManager(application, viewModelScope)
    /**
     * The same user id capture is used here. Retries are allowed only while that user is still
     * signed in and the repository allows an upload retry, and the offline check is asked of
     * connectionController.
     */
    @JvmField val mediaUploader = run {
        val userId = repository.userId
        MediaUploader(
            PreferenceStore.USER.open(application, userId),
            viewModelScope,
            { repository.userId == userId },
            { path: String, body: JSONObject? -> repository.createTextSubmission(path, body) },
            repository::uploadMedia,
            repository::createSubmission,
            { connectionController.isOffline() },
            { repository.userId == userId && repository.shouldRetryUpload() },
            StreamUpdateHandler(this),
            { repository.displayName() },
            application.noBackupFilesDir
        )
    }
    /**
     * Blocks given to the launcher lambda run in viewModelScope. The loading callback turns a null
     * into false, and the error callback casts its argument to String?.
     */
    @JvmField val sessionController = ChatViewModel(
        application,
        repository,
        viewModelScope,
        PreferenceStore.USER.open(application, repository.userId),
        { block -> viewModelScope.launch { block(this) } },
        { connectionController.isActive() },
        { loading -> setLoading(loading == true) },
        { false },
        { message -> setErrorMessage(message as String?) },
        { connectionController.isActive() }
    )
    /**
     * The review queue's sending is gated on the repository reporting a signed-in user.
     */
    val reviewQueue = MessageSender(application, viewModelScope) { repository.isLoggedIn() }
    /**
     * Events are kept in the per-user EVENTS preferences, and each one is handed to
     * repository.logEvent when sent.
     */
    val eventLogger = RequestScheduler(viewModelScope, PreferenceStore.EVENTS.open(application, repository.userId)) {
        repository.logEvent(it)
    }
    /**
     * Holds the count each SentenceSession reports for its sentence id. hasProgress and
     * hasCachedContent trust an entry here, even a zero, over any fallback count.
     */
    @JvmField val valueCache = mutableStateMapOf<Int, Int>()
    /**
     * Kept in insertion order. obtainSession re-inserts a session on each use and trimCache evicts
     * from the front, so the least recently obtained idle sessions go first.
     */
    val sentenceCache = LinkedHashMap<Int, SentenceSession>()
    val isSubmitting = mutableStateOf(false)
    val refreshVersion = mutableIntStateOf(0)
    @JvmField val errorMessage = mutableStateOf<String?>(null)
    /**
     * The tab or section shown now. displayState remembers the last primary tab, and nextState
     * remembers the last non-primary one.
     */
    val practiceState = mutableStateOf(TaskState.DAILY)
    val displayState = mutableStateOf(TaskState.DAILY)
    val nextState = mutableStateOf(TaskState.SUBMISSIONS)
    val buffer = Buffer2(6)
    /**
     * The review item opened by openReview. While it is set, loadDailyTasks does nothing, and
     * advanceTask clears it before any other step.
     */
    val pendingTask = mutableStateOf<JSONObject?>(null)
    @JvmField val currentTask = mutableStateOf<JSONObject?>(null)
    @JvmField val currentSentence = mutableStateOf<JSONObject?>(null)
    @JvmField val sentenceDetail = mutableStateOf<JSONObject?>(null)
    /** The notes sheet of a sentence while open (showNotes). */
    @JvmField val noteSheet = mutableStateOf<NoteViewModel?>(null)
    val isRefreshing = mutableStateOf(false)
    @JvmField val isVisible = mutableStateOf(false)
    val dialogState = mutableStateOf<MediaPickerRequest?>(null)
    val pendingEvents = mutableStateOf(setOf<Int>())
    @JvmField val isSettingUp = mutableStateOf(false)

    // Only a cached plan for today is shown before the first refresh.
    val dailyTaskData = mutableStateOf(
        repository.readCache("daily")?.takeIf { PracticeDates.isToday(jsonString("practice_date", "", it)) }
    )
    @JvmField val isLoadingMore = mutableStateOf(false)
    @JvmField val errorState = mutableStateOf<String?>(null)
    /**
     * Ids of daily items seen to change from open to completed while this view model lives. Ids
     * are added but never removed.
     */
    val completedIds = mutableStateOf(setOf<Int>())
    @JvmField val currentUserId = repository.userId
    /**
     * Ids of daily items that were open in the last fetch. fetchDailyItems compares a new response
     * against them to find items completed since then.
     */
    private val trackedIds = linkedSetOf<Int>()
    private val reviewStore = ReviewStore(
        repository.userId,
        viewModelScope,
        { repository.userId },
        { item: JSONObject -> repository.markReviewRead(item) },
        PreferenceStore.USER.open(application, repository.userId),
        { refreshDaily() }
    )
    @JvmField val practiceData = mutableStateOf<PracticeSession?>(null)
    @JvmField val isRetrying = mutableStateOf(false)
    val preferences = PreferenceStore.USER.open(application, repository.userId)
    /**
     * Completion keys already reported in this view model's life, joined as
     * user|sentence|item|type|date. The set is exposed through completionKeys.
     */
    private val submittedCompletionKeys = linkedSetOf<String>()

    /**
     * Each launch runs on its own. When pollWithDelay also calls refreshDaily while this refresh
     * is still running for the same day, the refreshingDate guard makes the second call return at
     * once.
     */
    init {
        reviewQueue.reset()
        viewModelScope.launch { refreshDaily() }
        viewModelScope.launch {
            if (initialFlag) {
                pollWithDelay()
            }
        }
        viewModelScope.launch { retryScheduler.start() }
        viewModelScope.launch { eventLogger.flush() }
        completionTracker.onChanged = { loadDailyTasks() }
    }

    /**
     * Initializers and init blocks run in declaration order. This is still false during the first
     * init block and already true when the second one runs.
     */
    @JvmField var initialized = true

    /**
     * The third constructor argument makes the map access-ordered, so reads move an entry to the
     * end. 20 is only the initial capacity, and no eviction rule is defined here.
     */
    private val sentenceLookup = object : LinkedHashMap<Int, JSONObject>(20, 0.75f, true) {}

    /**
     * Raising generation lets the chat controller tell work started before the reset from later
     * work. Bumping resetCount, which pageState exposes, gives the chat page a new page, and a
     * fresh conversationId starts a new conversation before today's plan is reloaded.
     */
    fun resetState() {
        val chat = sessionController
        chat.generation++
        chat.setStreamingReply(null)
        chat.setPendingInput(null)
        chat.setInputEnabled(true)
        chat.pendingTurn = null
        chat.resetCount.intValue = chat.resetCount.intValue + 1
        chat.transcript.entries.clear()
        chat.conversationId = UUID.randomUUID().toString()
        chat.highlightedMessage.value = null
        setErrorMessage(null)
        viewModelScope.launch { refreshDaily() }
    }

    /**
     * The defaults read the same sources as currentUiState. Callers may override single inputs,
     * and the voice state is passed only while the connection is active.
     */
    fun buildUiState(
        sentence: JSONObject? = currentSentence.value,
        busy: Boolean = sessionController.isBusy(),
        review: JSONObject? = pendingTask.value,
        streaming: Boolean = sessionController.isStreaming(),
        voiceState: LoadState? = connectionController.state().takeIf { connectionController.isActive() }
    ) = resolvePracticeUiState(
        sentence,
        busy,
        review,
        streaming,
        voiceState,
        sessionController.activeReply(),
        sessionController.statusText.value,
        getCurrentTask(),
        getTaskState()
    )

    // Skips the request while a refresh for the same day is already running.
    suspend fun refreshDaily() {
        val today = PracticeDates.today()
        if (refreshingDate == today) {
            return
        }
        // The flag is set before the first suspension, so an UNDISPATCHED launch in loadTab has
        // claimed the day by the time it returns.
        refreshingDate = today
        try {
            fetchDailyItems()
        } finally {
            // The flag is cleared only if it still names this day. Example: a refresh for day A is
            // running when a refresh for day B starts and sets B. When A finishes it leaves B in
            // place, so a second request for B is still skipped.
            if (refreshingDate == today) {
                refreshingDate = null
            }
        }
    }

    /**
     * A negative id must be known to findLocal. Zero is rejected by the second test, and a
     * positive id that is already selected is ignored. When accepted, both states switch to
     * MATERIALS and the open task is cleared before the selection.
     */
    fun openSubmission(id: Int) {
        val submissions = itemQueue
        if (id < 0) {
            if (submissions.findLocal(id) == null) {
                return
            }
        } else if (id <= 0 || submissions.isSelected(id)) {
            return
        }
        practiceState.value = TaskState.MATERIALS
        displayState.value = TaskState.MATERIALS
        setCurrentTask(null)
        submissions.select(id, true)
    }

    fun onBack() {
        val sentence = currentSentence
        // An open sentence is closed first unless the UI state resolves to a TaskUiState. That
        // case, and every other case, goes on to advanceTask.
        if (sentence.value != null && currentUiState() !is TaskUiState) {
            sentence.value = null
            return
        }
        advanceTask()
    }

    /**
     * prepare(true) is awaited before the config is read. The result is true only when the
     * "t2_input" option is off, and a missing option defaults to on, which gives false.
     */
    suspend fun isInputEnabled(): Boolean {
        val voice = connectionController
        voice.prepare(true)
        return !voice.config().option("t2_input", true).isOn()
    }

    fun buildSourceCard(obj: JSONObject): DisplaySource {
        // A positive submission_id links this card to a loaded submission with that id. A zero,
        // negative or unknown id leaves linkedItem null.
        val linkedItem = obj.optInt("submission_id").takeIf { it > 0 }
            ?.let { id -> itemQueue.submissions().firstOrNull { it.optInt("id") == id } }
        // The linked submission's first non-blank of title, original_text and source_type is used
        // unless it is empty or equals the placeholder title. Otherwise source_title is used, with
        // a default literal when it is empty.
        var srcTitle = linkedItem?.let {
            firstNonBlank(
                jsonString("title", "", it),
                jsonString("original_text", "", it),
                jsonString("source_type", "", it)
            ).trim().toString().takeIf { s -> s.isNotEmpty() && s != "无标题" }
        } ?: readJsonString("source_title", "", obj).ifEmpty { "无标题素材" }
        var resId = linkedItem?.let { SourceVisuals.iconFor(jsonString("source_type", "", it)) }
        var srcUrl = linkedItem?.let { SourceVisuals.thumbnailOf(it) }?.takeIf { SourceVisuals.hiddenUrls[it] != true }.orEmpty()
        var srcTh = readJsonString("thumbnail_url", "", obj)
        // The thumbnail is chosen in this order: the card's own thumbnail_url, then the linked
        // submission's thumbnail unless hiddenUrls marks it, then an android.resource URI for the
        // source type's icon, then fallbackThumbnail.
        if (srcTh.isEmpty()) {
            srcTh = srcUrl.ifEmpty {
                resId?.let { id -> "android.resource://${getApplication<Application>().packageName}/$id" }
                    ?: fallbackThumbnail(obj)
            }
        }
        return DisplaySource(srcTitle, srcTh)
    }

    fun logTaskEvent(i: Int, obj: JSONObject) {
        // getInt throws when "id" is missing or not a number. runCatching then turns the whole
        // event into null, and nothing is queued.
        val event = runCatching {
            TaskEvent(
                i,
                jsonString("scope", "daily", obj),
                obj.getInt("id").toString(),
                jsonString("task_type", "", obj).let {
                    if (it == "learn_new") "learn_transfer" else it
                }
            )
        }.getOrNull()
        if (event != null) {
            eventLogger.enqueue(event)
        }
    }

    fun updateSessionState() {
        val voice = connectionController
        val state = voice.state()
        val listening = voice.isListening
        // A recording in progress has its record and transcribe jobs cancelled and the recorder's
        // session counter increased before the state change below.
        if (state == LoadState.RECORDING) {
            voice.recordJob?.cancel()
            voice.transcribeJob?.cancel()
            voice.recorder.session++
        }
        // Auto-restart during connecting or recognizing turns auto-restart and listening off and
        // goes to IDLE. PLAYING goes to READY, any other non-idle state goes to IDLE, and an
        // already idle controller only has listening cleared.
        if (voice.autoRestart && (voice.state() == LoadState.CONNECTING || voice.state() == LoadState.RECOGNIZING)) {
            voice.autoRestart = false
            listening.value = false
            voice.moveTo(LoadState.IDLE)
        } else if (voice.state() == LoadState.PLAYING) {
            voice.moveTo(LoadState.READY)
        } else if (voice.state() != LoadState.IDLE) {
            voice.moveTo(LoadState.IDLE)
        } else {
            listening.value = false
        }
        if (!voice.isActive()) {
            setErrorMessage(null)
        }
    }

    /**
     * UNDISPATCHED runs the body in the caller's frame until its first suspension. For DAILY,
     * refreshingDate is therefore set before the Job is returned.
     */
    fun loadTab(state: TaskState): Job =
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            if (state == TaskState.DAILY) {
                refreshDaily()
            } else {
                itemQueue.refresh()
            }
        }

    fun loadDailyTasks() {
        // The plan is reloaded only in DAILY mode with no task and no review open. A plan already
        // dated today is kept, and a plan from another day is cleared before refetching, so it is
        // not shown while the new one loads.
        if (completionTracker.mode() == PracticeMode.DAILY && getCurrentTask() == null && pendingTask.value == null) {
            val daily = getDailyTasks()
            if (daily != null && PracticeDates.isToday(jsonString("practice_date", "", daily))) {
                return
            }
            dailyTaskData.value = null
            loadTab(TaskState.DAILY)
        }
    }

    suspend fun fetchDailyItems() {
        val userId = currentUserId
        val api = repository
        // The generation is taken before any suspension. A later call that starts during this
        // fetch makes this one stale.
        val generation = loadGeneration + 1
        loadGeneration = generation
        setWaiting(true)
        try {
            val resp = withMinimumDuration(getDailyTasks() == null, 800L) { api.fetchDaily() } as JSONObject
            // A newer request or an account switch makes this response stale.
            if (api.userId != userId || generation != loadGeneration) {
                return
            }
            api.saveCache("daily", resp)
            val items = jsonObjects("items", resp)
            // Example: tracked {1,2}, and the response has item 1 completed, 2 open and 3 open.
            // completed becomes {1}, completedIds gains 1 and the tracker refreshes. tracked then
            // drops 1, keeps only ids in the response and adds the open ones, giving {2,3}. An
            // item completed before it was ever tracked never enters completedIds.
            val completed = items
                .filter { it.optInt("id") in trackedIds && !it.isNull("completed_at") }
                .map { it.optInt("id") }
                .toSet()
            completedIds.value = completedIds.value + completed
            if (completed.isNotEmpty()) {
                viewModelScope.launch { completionTracker.refresh() }
            }
            trackedIds.removeAll(completed)
            trackedIds.retainAll(items.map { it.optInt("id") }.toSet())
            trackedIds.addAll(items.filter { it.isNull("completed_at") }.map { it.optInt("id") })
            dailyTaskData.value = resp
            errorState.value = null
            lastDailyLoadAt = System.currentTimeMillis()
            reviewStore.update(resp.optJSONObject("summary_card"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failure is shown only if it belongs to the latest call for the same user, so an
            // older failed request cannot overwrite newer state.
            if (api.userId == userId && generation == loadGeneration) {
                errorState.value = errorMessageOf(e, "练习状态未确认，请重试")
            }
        } finally {
            // Only the latest call clears the waiting flag. An older call that ends first leaves
            // the indicator on for the newer one.
            if (generation == loadGeneration) {
                setWaiting(false)
            }
        }
    }

    fun queueRetry(id: Int, source: MediaSource) {
        val voice = connectionController
        val config = voice.config()
        // While the input requirement holds, nothing is queued. A login is requested only when the
        // requirement needs one and names a target.
        if (config.inputRequirement().isRequired()) {
            if (SpeechConfig.needsLogin(config.inputRequirement())) {
                val target = SpeechConfig.loginTarget(config.inputRequirement())
                if (target != null) {
                    voice.requestLogin(target, LoginSource.MEDIA_PICKER)
                }
            }
            return
        }
        // The id and source pair waits here until submitMedia is called with the same source,
        // which then resumes that item.
        mediaUploader.pendingRequest = id to source
        showFailure(source)
    }

    /**
     * Clears loading and the open task, switches both states to MATERIALS and sets dialogState to
     * a picker request for the source.
     */
    fun showFailure(source: MediaSource) {
        setLoading(false)
        setCurrentTask(null)
        practiceState.value = TaskState.MATERIALS
        displayState.value = TaskState.MATERIALS
        dialogState.value = MediaPickerRequest(source)
    }

    suspend fun pollWithDelay() {
        val first = viewModelScope.launch { refreshDaily() }
        // The items refresh is awaited directly, and then both launched jobs get at most 500 ms
        // more. isLoading is cleared either way, and the jobs keep running after a timeout.
        itemQueue.refresh()
        val second = viewModelScope.launch { reviewQueue.refresh() }
        withTimeoutOrNull(500L) {
            first.join()
            second.join()
        }
        isLoading.value = false
    }

    fun setTaskState(lv: TaskState) {
        // Choosing the tab already shown does nothing when the UI is the plain tab view
        // (KeyWrapper). A tab inside another state still goes through the full switch, which
        // closes that state.
        if (lv == getTaskState() && currentUiState() is KeyWrapper) {
            return
        }
        val changed = getTaskState().section != lv.section
        val chat = sessionController
        // Raising the chat generation and the later dismiss detach any chat reply still running
        // from the new tab.
        chat.generation++
        practiceState.value = lv
        val submissions = itemQueue
        // Entering SUBMISSIONS resets the review queue and seeds it from the submissions loaded
        // now.
        if (lv == TaskState.SUBMISSIONS) {
            reviewQueue.reset()
            reviewQueue.seed(submissions.submissions())
        }
        if (lv.isPrimaryTab()) {
            displayState.value = lv
        } else {
            nextState.value = lv
        }
        setCurrentTask(null)
        chat.dismiss()
        when (lv) {
            // Arriving from another section uses loadDailyTasks, which keeps a plan dated today.
            // Reselecting within the same section forces a network refresh.
            TaskState.DAILY -> if (changed) {
                loadDailyTasks()
            } else {
                loadTab(lv)
            }

            TaskState.SUBMISSIONS -> {
                // Submissions are fetched only when none are loaded and no load is running.
                if (submissions.submissions().isEmpty() && !submissions.isLoading.value) {
                    loadTab(lv)
                }
            }

            else -> {
                loadTab(lv)
            }
        }
    }

    // updatedAt, when given, must match the stored completion time for the change to apply.
    fun markCompleted(id: Int, date: String, completedAt: String?, updatedAt: String?) {
        val tasks = getDailyTasks() ?: return
        if (jsonString("practice_date", "", tasks) != date) {
            return
        }
        // The plan is copied by reparsing its text, so the object held in state is not changed in
        // place and the state gets a new value.
        val copied = JSONObject(tasks.toString())
        val item = jsonObjects("items", copied).firstOrNull { it.optInt("id") == id } ?: return
        val storedCompletedAt = if (item.isNull("completed_at")) null else jsonString("completed_at", "", item)
        // Example: stored "T1" with updatedAt "T1" applies, and stored null with updatedAt "T1" is
        // skipped. recordPractice passes null to skip this check.
        if (updatedAt != null && storedCompletedAt != updatedAt) {
            return
        }
        val items = copied.getJSONArray("items")
        // Every item carrying the id is updated, not only the first, and a null completedAt writes
        // JSONObject.NULL to reopen the item.
        for (position in 0 until items.length()) {
            if (items.getJSONObject(position).optInt("id") == id) {
                items.getJSONObject(position).put("completed_at", completedAt ?: JSONObject.NULL)
            }
        }
        dailyTaskData.value = copied
        viewModelScope.launch { repository.saveCache("daily", copied) }
    }

    fun setWaiting(value: Boolean) {
        isLoadingMore.value = value
    }

    fun setErrorMessage(message: String?) {
        errorMessage.value = message
    }

    fun setCurrentTask(value: JSONObject?) {
        currentTask.value = value
    }

    fun setLoading(value: Boolean) {
        isRefreshing.value = value
    }

    fun submitMedia(source: MediaSource, totalCount: Int, callback: () -> Any?): String? {
        val queue = mediaUploader
        // require throws IllegalArgumentException for NONE or a count of zero or less, before the
        // offline check.
        require(source != MediaSource.NONE && totalCount > 0)
        // Offline input returns the network error text without queuing anything.
        val result: Result<Int> = if (queue.isOffline()) {
            Result.failure(IllegalArgumentException("网络不可用"))
        } else {
            val photos = source != MediaSource.ALBUM_VIDEO
            val sourceName = when (source) {
                MediaSource.CAMERA -> "camera_photo"
                MediaSource.ALBUM_PHOTO -> "album_photo"
                else -> "album_video"
            }
            val tag = queue.nextLocalId()
            // The photo count shown is capped at 9, so 12 picked photos read as 9. A video is
            // always counted as one.
            val summary = if (photos) {
                "共 ${minOf(totalCount, 9)} 张图片"
            } else {
                "共 1 个视频"
            }
            val message = queue.buildMessage(
                tag,
                queue.currentTitle(),
                sourceName,
                summary,
                "user"
            )
            // The new user message goes at the head of the list, and the upload task is tracked
            // under the same local tag.
            queue.setMessages(listOf(message) + queue.messages())
            queue.track(tag, UploadTask(callback, photos))
            // A pending request from queueRetry is used only when its source matches, and it is
            // cleared before resume is called.
            queue.pendingRequest?.takeIf { it.second == source }?.let {
                queue.pendingRequest = null
                queue.resume(it.first)
            }
            Result.success(tag)
        }
        val err = result.exceptionOrNull()
        // On success, null is returned after the new local tag is opened through openSubmission.
        // On failure the error text is returned.
        if (err == null) {
            val id = result.getOrThrow()
            setLoading(false)
            openSubmission(id)
            return null
        }
        return err.message
    }

    // Evicts idle sessions while there are more than 20 or their messages exceed about 2 MB.
    fun trimCache(excluded: Int?) {
        // Candidates exclude the given id and any session that is active, busy, or has pending
        // messages or uploads. They are taken in cache order, oldest first.
        val removable = sentenceCache.entries
            .filter { (id, session) -> id != excluded && !session.isActive.value && !session.isBusy() && session.pendingCount <= 0 && session.uploadCount <= 0 }
            .associate { it.toPair() }
        for (id in removable.keys.toList()) {
            // The total is recomputed before each eviction as UTF-8 bytes of every message's
            // content. Example: 23 small idle sessions lose the first 3. When the candidates run
            // out, the loop stops even if the cache is still over the limits.
            if (sentenceCache.size <= 20 && sentenceCache.values.sumOf { s -> s.messages().sumOf { jsonString("content", "", it).toByteArray(Charsets.UTF_8).size } } <= 2_000_000) {
                break
            }
            sentenceCache.remove(id)
        }
    }

    /**
     * Returns null when no playback requirement holds. Otherwise it returns a lambda that resolves
     * the requirement for the given login source and then calls cb, using the config read at this
     * call.
     */
    fun buildRequest(cb: () -> Unit, type: LoginSource): (() -> Unit)? {
        val config = connectionController.config()
        val requirement = config.playbackRequirement()
        if (!requirement.isRequired()) {
            return null
        }
        return {
            config.resolve(requirement, type)
            cb()
        }
    }

    override fun onCleared() {
        val scheduler = retryScheduler
        // The scheduler is marked stopped before its job is cancelled, and its queue is emptied.
        scheduler.stopped = true
        scheduler.job?.cancel()
        scheduler.job = null
        scheduler.queue = emptyList()
        val sender = reviewQueue
        sender.closed = true
        sender.sendJob?.cancel()
        sender.syncJob?.cancel()
        sender.outbox = emptyMap()
        sender.receipts = emptyMap()
        val cache = sender.cache
        cache.byKey = emptyMap()
        (cache.entries as LinkedHashMap<*, *>).clear()
        cache.order = emptyMap()
        cache.cursor = null
        val chat = sessionController
        chat.replyJob?.cancel()
        chat.speechJob?.cancel()
        chat.pollJob?.cancel()
        chat.activePlayer()?.release()
        // The active player is released first, then every player in the list.
        for (player in chat.players) {
            player.release()
        }
        val audio = chat.audioCache
        val downloads = audio.downloads
        for (download in downloads.values) {
            download.job.cancel()
        }
        downloads.clear()
        for (key in audio.pendingKeys.toList()) {
            audio.discard(key)
        }
        val voice = connectionController
        // Unregistering is attempted only when a callback was registered, and runCatching keeps
        // any exception from escaping onCleared.
        if (voice.callbackRegistered) {
            runCatching {
                voice.connectivityManager?.unregisterNetworkCallback(voice.networkCallback)
            }
        }
    }

    fun onPracticeResult(itemId: Int?, result: JSONObject?) {
        val voice = connectionController
        // When there is no item id, or no schedule is held for today, today's schedule is
        // reloaded.
        itemId?.let { voice.acknowledge(it, true) }
        val today = PracticeDates.today()
        if (itemId == null || voice.scheduleFor(today) == null) {
            viewModelScope.launch { voice.loadSchedule(today) }
        }
        val history = questionLoader
        val reports = history.reports
        result?.let {
            history.recent.prepend(listOf(it))
            // The history date is the local date of created_at in the Asia/Shanghai zone, or
            // "unknown" when it cannot be parsed. The full result is recorded under the empty key
            // with that date.
            val date = parseInstant(jsonString("created_at", "", it))
                ?.atZone(ZoneId.of("Asia/Shanghai"))
                ?.toLocalDate()
                ?.toString() ?: "unknown"
            history.record("", JSONObject(it.toString()).put("_date", date))
            // The result is also recorded under each listed function that already has a report,
            // dated "all". Each record gets its own copy of the result.
            jsonStrings("functions", it)
                .filter { function -> function.isNotBlank() && reports.containsKey(function) }
                .forEach { function ->
                    history.record(function, JSONObject(it.toString()).put("_date", "all"))
                }
        }
        history.loaded = true
        history.error = null
        val selected = history.selected
        val reference = reports[selected]
        // When the selected report is still loading, it is queued instead of starting a second
        // load.
        if (reference != null && reference.loading) {
            history.queued.add(selected)
            return
        }
        history.load(selected, false, false)
    }

    fun advanceTask() {
        // An active voice connection takes precedence: that press only winds the connection down.
        if (connectionController.isActive()) {
            updateSessionState()
            return
        }
        val chat = sessionController
        chat.generation++
        isSettingUp.value = false
        val task = getCurrentTask()
        val next = pendingTask
        // The order is: close a review, then close the open task, then cancel a busy chat, else
        // dismiss the chat and clear loading. The error message is cleared in every case except
        // the voice one.
        if (next.value != null) {
            next.value = null
            loadDailyTasks()
        } else if (task != null) {
            setCurrentTask(null)
            val outcome = pendingOutcome
            pendingOutcome = null
            // A missing or null scope counts as daily.
            val scope = if (task.isNull("scope")) "daily" else task.optString("scope", "daily")
            if (scope == "daily") {
                val id = task.optInt("id")
                // learn_new tasks and tasks without a passed outcome are not recorded as completed
                // here.
                if (jsonString("task_type", "", task) != "learn_new" && outcome != null && outcome.passed) {
                    recordPractice(id)
                }
                // The task snapshot may predate its completion. If the current plan shows the item
                // completed, its id is added to completedIds.
                if (task.isNull("completed_at")) {
                    val daily = getDailyTasks()
                    if (daily != null && jsonObjects("items", daily).any { it.optInt("id") == id && !it.isNull("completed_at") }) {
                        completedIds.value = completedIds.value + id
                    }
                }
                loadDailyTasks()
            } else if (scope == "practice" && outcome != null && outcome.passed) {
                val sentenceId = task.getJSONObject("sentence").getInt("id")
                completionTracker.markPracticed(sentenceId, jsonString("task_type", "", task), outcome.reference)
            }
        } else if (chat.isBusy()) {
            chat.cancel()
        } else {
            chat.dismiss()
            setLoading(false)
        }
        setErrorMessage(null)
    }

    fun recordPractice(id: Int) {
        val daily = getDailyTasks() ?: return
        val item = jsonObjects("items", daily).firstOrNull { it.optInt("id") == id }
        // Only an item that is still open and has a sentence with a positive id is recorded.
        if (item == null || !item.isNull("completed_at")) {
            return
        }
        val sentence = item.optJSONObject("sentence") ?: return
        val sentenceId = sentence.optInt("id").takeIf { it > 0 } ?: return
        val taskType = jsonString("task_type", "", item)
        val practiceDate = jsonString("practice_date", "", daily)
        // Example: user 5, sentence 7, item 13, type "listening" and date D give
        // "5|7|13|listening|D".
        val key = listOf(repository.userId, sentenceId, id, taskType, practiceDate).joinToString("|")
        // Each completion is reported at most once per user, sentence, task and day.
        if (!submittedCompletionKeys.add(key)) {
            return
        }
        // The plan is marked complete locally with the current instant before the sync runs. The
        // sync receives the same key and timestamp.
        val completedAt = Instant.now().toString()
        markCompleted(id, practiceDate, completedAt, null)
        viewModelScope.launch { PracticeCompletionSync(this@PracticeViewModel, sentenceId, taskType, practiceDate, key, id, completedAt).run() }
    }

    fun completionKeys(): MutableSet<String> = submittedCompletionKeys

    /**
     * Returns null when the requirement does not hold. Otherwise it builds a card with the
     * requirement's description, a login flag and an action that resolves it for the given source.
     */
    fun createPlaybackSource(on: ResolveResult, type: LoginSource): PlaybackSource? {
        if (!on.isRequired()) {
            return null
        }
        val config = connectionController.config()
        return PlaybackSource(config.describe(on), SpeechConfig.needsLogin(on)) {
            config.resolve(on, type)
        }
    }

    suspend fun loadSentence(id: Int): JSONObject {
        val response = repository.get("/sentences/$id")
        val sentence = response.getJSONObject("sentence")
        // check throws IllegalStateException with this message when the server's sentence id
        // differs. Only matching sentences enter sentenceLookup.
        check(sentence.optInt("id") == id) { "句子身份不一致，请重试" }
        sentenceLookup.put(id, sentence)
        return sentence
    }

    fun isSubmittingNow(): Boolean = isSubmitting.value

    /**
     * True only for the user present at construction, on the plain daily tab view, not refreshing,
     * and with no sentence detail open.
     */
    fun canStartDaily(): Boolean =
        repository.userId == currentUserId &&
            currentUiState() == KeyWrapper(TaskState.DAILY) &&
            !isRefreshingNow() &&
            sentenceDetail.value == null

    fun getDailyTasks(): JSONObject? = dailyTaskData.value

    /** Java names of ComposableBlock's task card: isEnabled = canStartDaily; selection = the open task's state. */
    fun isEnabled(): Boolean = canStartDaily()

    @JvmField val selection = currentTask

    fun getPracticeData(): PracticeSession? = practiceData.value

    /** The speaking projects ("conversations" in the Java screens) = sessionController. */
    @JvmField val conversations: ChatViewModel = sessionController

    /**
     * The chat screen's reads (ChatPromptsKt.ChatScreen): the chat = sessionController, the entry cards' pictures,
     * the chat page (resetCount, bumped by resetState), the speech settings, the stage, the input's speech and recorder.
     */
    @JvmField val chatViewModel: ChatViewModel = sessionController
    @JvmField val promptRepository = PromptRepository(reviewQueue)
    @JvmField val pageState: androidx.compose.runtime.MutableIntState = sessionController.resetCount
    @JvmField val settingsStore = SpeechSettingsStore(connectionController)

    /**
     * CALL while the chat controller reports a running session, otherwise CHAT.
     */
    fun getStage(): PracticeStage = if (sessionController.hasRunningSession()) PracticeStage.CALL else PracticeStage.CHAT

    fun createSpeechInput(config: SpeechConfig, origin: InputOrigin): SpeechInput = SpeechInput(connectionController, origin)

    fun createRecorder(onMessage: (Any?) -> Any?, origin: InputOrigin): Recorder = Recorder(connectionController, onMessage, origin)

    /** Closes the completion dialog when one is shown; otherwise reloads today's plan. */
    fun dismissOrRefresh() {
        if (practiceData.value != null) {
            practiceData.value = null
            isRetrying.value = false
        } else {
            viewModelScope.launch { refreshDaily() }
        }
    }

    /** The session a review opens with (ActionCallable kind 19). */
    @JvmField var pendingSession: PendingSession? = null

    /** Entries the user saved (ActionCallable kinds 20, 21). */
    @JvmField val savedEntries = mutableStateOf(emptySet<String>())

    fun getCurrentTask(): JSONObject? = currentTask.value

    /**
     * Recomputes the state on each call from the current sentence, chat, review, voice and task.
     * The voice state counts only while the connection is active.
     */
    fun currentUiState(): PlaybackStatus {
        val sentence = currentSentence.value
        val chat = sessionController
        val busy = chat.isBusy()
        val review = pendingTask.value
        val streaming = chat.isStreaming()
        val voice = connectionController
        val voiceState = voice.state()
        return resolvePracticeUiState(
            sentence,
            busy,
            review,
            streaming,
            if (!voice.isActive()) null else voiceState,
            chat.activeReply(),
            chat.statusText.value,
            getCurrentTask(),
            getTaskState()
        )
    }

    fun isRefreshingNow(): Boolean = isRefreshing.value

    fun getTaskState(): TaskState = practiceState.value

    /**
     * A cached count wins even when it is zero. Example: valueCache[3] = 0 with fallback 5 gives
     * false. Without a count, a session with any messages gives true, and only then is the
     * fallback used.
     */
    fun hasProgress(id: Int, fallback: Int): Boolean {
        val count = valueCache[id]
        if (count != null) {
            return count > 0
        }
        val messages = sentenceCache[id]?.messages()
        if (!messages.isNullOrEmpty()) {
            return true
        }
        return fallback > 0
    }

    fun obtainSession(id: Int): SentenceSession {
        // Removing and re-inserting moves the session to the end of the cache order. trimCache is
        // told to keep this id, so it survives its own insertion.
        var session = sentenceCache.remove(id)
        if (session == null) {
            // A new session starts from the cached count or 0, and its count callback writes back
            // into valueCache for this id.
            session = SentenceSession(
                repository.userId,
                id,
                viewModelScope,
                { sentenceId: Int -> loadSentence(sentenceId) },
                { message: JSONObject -> repository.sendMessage(message) },
                { count: Int -> valueCache[id] = count },
                { refreshDaily() },
                { showSentenceDetail(id) },
                valueCache[id] ?: 0
            )
        }
        sentenceCache[id] = session
        trimCache(id)
        return session
    }

    /** Notes exist for a sentence: the count its session reported (valueCache), else the item's note_count. */
    fun hasCachedContent(sentenceId: Int, noteCount: Int): Boolean = (valueCache[sentenceId] ?: noteCount) > 0

    fun showSentenceDetail(id: Int) {
        // Lookup order: sentences loaded by loadSentence, the open task's sentence when its id
        // matches, the current submission detail's sentences, then the daily items' sentences.
        // Failing all, the detail holds only the id.
        var sentence: JSONObject? = sentenceLookup[id]
        if (sentence == null) {
            sentence = getCurrentTask()?.optJSONObject("sentence")?.takeIf { it.optInt("id") == id }
            if (sentence == null) {
                sentence = itemQueue.currentDetail()?.let { detail ->
                    jsonObjects("sentences", detail).firstOrNull { it.optInt("id") == id }
                }
                if (sentence == null) {
                    sentence = getDailyTasks()?.let { daily ->
                        jsonObjects("items", daily)
                            .mapNotNull { it.optJSONObject("sentence") }
                            .firstOrNull { it.optInt("id") == id }
                    }
                }
            }
        }
        sentenceDetail.value = sentence ?: jsonObjectOf("id" to id)
    }

    fun startPractice(type: String, sentence: JSONObject) {
        val id = sentence.optInt("id")
        // Only positive ids with type expression or listening open a task; any other call does
        // nothing.
        if (id > 0 && setOf("expression", "listening").contains(type)) {
            val tracker = completionTracker
            val completed = tracker.completedKeys
            val key = "$id:$type"
            // The expiry comes from the tracker first, then the sentence's
            // practice_completion_expires_at entry for this type, else an empty string. An
            // unexpired key is added to completedKeys, otherwise removed.
            val expiresAt = tracker.expiries[key]
                ?: sentence.optJSONObject("practice_completion_expires_at")?.let { jsonString(type, "", it) }
                ?: ""
            if (!PracticeDates.isExpired(expiresAt)) {
                completed.add(key)
            } else {
                completed.remove(key)
            }
            // This task's scope is "practice", so advanceTask later takes the practice branch for
            // it.
            setCurrentTask(
                jsonObjectOf(
                    "id" to id,
                    "scope" to "practice",
                    "task_type" to type,
                    "sentence" to sentence
                )
            )
        }
    }

    fun openReview(item: JSONObject) {
        // The review is opened even when no read state is stored, such as for another user or an
        // empty key.
        pendingTask.value = item
        val store = reviewStore
        val sessionRead = store.sessionRead
        val readKeys = store.readKeys
        if (store.currentUserId() == store.userId) {
            val key = ReviewStore.keyOf(item)
            if (key.isNotEmpty()) {
                // Only open items not yet read are added to the read set. Sorting by text keeps
                // the 30 greatest keys, the set is saved under "daily-review-read", and the key is
                // added to the session's read set.
                if (item.isNull("completed_at") && !readKeys.value.contains(key)) {
                    // Only the 30 highest keys are kept as read.
                    readKeys.value = (readKeys.value + key).sorted().takeLast(30).toSet()
                    store.preferences.edit().putStringSet("daily-review-read", readKeys.value).apply()
                    sessionRead.value = sessionRead.value + key
                }
                store.update(item)
            }
        }
    }

    /**
     * This block runs after every property initializer above it, so connectionController already
     * exists here.
     */
    init {
        // The practice-calendar reads of the connection controller go through this view model's API.
        connectionController.voiceControl.api = repository
    }

    // ---- members the Java screens read (fields) and call ----

    /** The profile tab's state (avatar, calendar, notices). */
    @JvmField val counter = ProfilePageModel(application, repository, connectionController, viewModelScope)

    /** The same objects under the names the profile and account screens use. */
    @JvmField val profile: ProfileViewModel = connectionController
    @JvmField val api: ApiSession = repository
    @JvmField val updateManager: UpdateManager = localStore

    /** Java names of ScreenContentLambda: the API session, the tab shown, the speaking screen's entry. */
    @JvmField val session: ApiSession = repository
    /**
     * Same value as getTaskState.
     */
    fun currentTab(): TaskState = practiceState.value
    @JvmField val speakingState = SpeakingEntry()

    /** True while the practice tab shows its voice-call page (SpeakingViews.page) instead of the practice. */
    @JvmField val speakingTab = mutableStateOf(false)

    /** The profile page shown (content, avatar, membership, top-up, account, delete account, about). */
    @JvmField val profileSection = mutableStateOf(ProfileSectionState.CONTENT)

    /** The sentence-chat session open over the plan, if any. */
    fun activeSession(): PracticeSession? = practiceData.value

    /** True while no task or sentence is open over the plan (a celebration or a new session may start). */
    fun canStartNew(): Boolean = currentTask.value == null && currentSentence.value == null

    /**
     * changeItem passes the id to openSubmission, so that method's rules apply unchanged.
     */
    companion object {
        /** NoteActionHandler kind 7: opens the material of this id. */
        @JvmStatic
        fun changeItem(viewModel: PracticeViewModel, id: Int) = viewModel.openSubmission(id)
    }
}
