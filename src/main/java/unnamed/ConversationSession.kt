/*
 * Drives one voice call over a conversation JSON. loadConversation queues a turn whose playback
 * runs in a lazily started async job, and runTurn awaits that job and may end the call. pause,
 * resume and tryAdvance move the session between listening and loading. Observable state objects
 * carry the status, texts and flags, while the nullable job and action fields hold work that each
 * teardown path cancels or runs. finished is the terminal latch: once finish sets it, pause,
 * resume, tryAdvance and later finish calls return at once.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.CallActions as ApiClient

class ConversationSession(
    val scope: CoroutineScope,
    val sessionId: String,
    @JvmField
    val attemptId: String,
    var conversation: JSONObject?,
    val attemptState: AttemptStateTask,
    val repository: ConversationRepository,
    val chatCoroutine: ChatCoroutine,
    val apiClient: ApiClient,
    val onEvent: Function2<Any?, Any?, Any?>,
    val dispatcher: DispatchFunction3,
    val taskRunner: TaskRunner,
    val idTask: ExpectedIdTask,
    val sessionAction: SessionAction,
    val pendingIdTask: ExpectedIdTask,
    val pendingReplyCheck: AttemptStateTask,
    val finishRecordCleanup: AttemptStateTask,
    val replyContinuation: ReplyContinuation,
    val stopSwitch: SwitchTask3,
    val pauseSwitch: SwitchTask3,
    val cancelSwitch: SwitchTask3,
    val store: ConversationStore,
    val runner: EventSink,
    val errorHandler: ContentDispatcher
) {
    var handle: SessionHandle? = null
    var listenJob: EventSink? = null
    var turnJob: Job? = null
    var sessionState: SessionState? = null
    var activeAction: (() -> Unit)? = null
    var timeoutJob: Job? = null
    var startTime: Long = 0
    val timeoutMillis: Long = 2500
    var replyJob: Job? = null
    var job: Deferred<Result<Any?>>? = null
    var pendingTurn: JSONObject? = null
    var finishJob: Job? = null

    /** The call's player, and how a turn's text becomes playable audio (a file path): set by the call. */
    @JvmField var player: PlayerWrapper? = null
    @JvmField var synthesize: (suspend (String) -> String)? = null

    /**
     * Holds the status string. This class writes paused and loading, and shouldListen goes on only
     * when it reads listening.
     */
    val statusFlow = createMutableState("paused")
    val transcriptText = createMutableState<Any?>(null)
    val inputText = createMutableState("")
    val errorState = createMutableState<Any?>(null)
    val advancing = createMutableState(false)
    val finished = createMutableState(false)
    val callEnded = createMutableState(false)

    /** The runner of the registration now active; its cleanup clears it only while it is still this one. */
    @JvmField var currentToken: TaskRunner? = null

    @JvmField
    var inputBuffer: Function<*> = CallUnavailableLambda(1, 1, null)

    /**
     * A non-blank value counts as user input in shouldListen and hasUserMessage, and it is the
     * text that finish submits to taskRunner.
     */
    var statusText: String = ""

    var turnId: String = ""

    val enabled = createMutableState(true)

    /**
     * Guards against repeated advances: once tryAdvance sets it, tryAdvance and shouldListen
     * refuse until pause clears it.
     */
    val advanceFlow = createMutableState(false)

    /**
     * Queues repo as the current turn. turnId comes from its id field (empty if missing), the
     * status becomes loading, the input and transcript are cleared, and TurnPlayback starts in job
     * for runTurn to await.
     */
    fun loadConversation(repo: JSONObject) {
        pendingTurn = repo
        turnId = jsonString("id", "", repo)
        setStatus("loading")
        inputText.value = ""
        transcriptText.value = null
        // Created lazily and stored in job before start() runs, so the playback block cannot begin
        // while job still refers to an earlier turn.
        val deferred = scope.async(start = CoroutineStart.LAZY, block = TurnPlayback(repo, this, null))
        job = deferred
        deferred.start()
    }

    /** Waits for the queued turn to finish playing and ends the call when the turn asks for it. */
    suspend fun runTurn() {
        // With no queued job this is a no-op; with one, pendingTurn must also be set or the !!
        // throws.
        val deferred = job ?: return
        val turn = pendingTurn!!
        val result = deferred.await()
        job = null
        pendingTurn = null
        transcriptText.value = null
        val exc = result.exceptionOrNull()
        if (exc != null) {
            // Cancellation is rethrown so that cancelling the caller or the playback is not
            // reported as a playback error.
            if (exc is CancellationException) throw exc
            if (exc is Exception) {
                errorHandler.handle(exc)
            }
            // A failed turn that does not end the call clears turnId and surfaces as a
            // DispatchException with a fixed fallback message. A failed ending turn falls through
            // and still ends the call.
            if (!turn.optBoolean("ends_call")) {
                turnId = ""
                throw DispatchException(errorMessage(exc, "暂无法播放"))
            }
        }

        if (turn.optBoolean("ends_call")) {
            callEnded.value = true
            checkCompletion()
        }
    }

    /**
     * Searches the conversation's attempts in order for the one whose id equals attemptId, and
     * returns null when none matches.
     */
    fun findAttempt(): JSONObject? {
        for (attempt in jsonObjectList("attempts", conversation)) {
            if (jsonString("id", "", attempt as JSONObject) == attemptId) {
                return attempt
            }
        }
        return null
    }

    /**
     * pause does nothing once the session is finished, so the release, the cancellations and
     * activeAction below still tear the session down in that case.
     */
    fun shutdown() {
        pause()
        val sessionState = sessionState
        if (sessionState != null) {
            sessionState.release()
        }
        timeoutJob?.cancel()
        job?.cancel()
        cancelSwitch.invoke()
        val action = activeAction
        if (action != null) {
            action()
        }
        activeAction = null
    }

    /**
     * With skipCallEnd true, as for an attempt already completed, nothing is submitted and
     * sessionState is released. With false, statusText is submitted when the user typed or spoke,
     * and sessionState is only stopped.
     */
    fun finish(skipCallEnd: Boolean) {
        if (isFinished()) return
        if (!skipCallEnd) {
            if (hasUserMessage()) {
                taskRunner.submit(statusText)
            } else {
                val state = sessionState
                if (state != null && state.hasSpeech.value) {
                    taskRunner.submit(statusText)
                }
            }
        }
        // Set before teardown, so any re-entry into pause, resume, tryAdvance or finish from the
        // steps below returns early.
        finished.value = true
        enabled.value = false
        val state = sessionState
        if (skipCallEnd) {
            if (state != null) {
                state.release()
            }
        } else if (state != null) {
            state.stop()
        }
        val action = activeAction
        if (action != null) {
            action()
        }
        activeAction = null
        timeoutJob?.cancel()
        turnJob?.cancel()
        job?.cancel()
        cancelSwitch.invoke()
        transcriptText.value = null
        listenJob?.send(SwitchAction)
        sessionAction.invoke()
        // The closing effect runs in scope as its own job, kept in finishJob, after every local
        // job has been cancelled.
        finishJob = scope.launch(block = FinishEffect(this, skipCallEnd, null))
    }

    /**
     * Ends the current listening phase by stopping sessionState. It refuses with no sessionState,
     * after finish, while disabled or while an advance is pending. Unless allowAfterUserTurn is
     * true, it also requires shouldListen.
     */
    fun tryAdvance(allowAfterUserTurn: Boolean) {
        val state = sessionState ?: return
        if (isFinished() || !isEnabled()) return
        if (advanceFlow.value) return
        if (!allowAfterUserTurn && !shouldListen()) return
        advanceFlow.value = true
        advancing.value = true
        listenJob?.send(SwitchAction)
        state.stop()
    }

    fun isFinished(): Boolean {
        return finished.value
    }

    fun isEnabled(): Boolean {
        return enabled.value
    }

    /**
     * For example, status listening with a blank statusText and inputText "hi" gives true. With
     * both blank, the result depends on whether sessionState has detected speech.
     */
    fun shouldListen(): Boolean {
        if (advanceFlow.value) return false
        if (getStatus() != "listening") return false
        if (!statusText.isBlank()) return true
        if (!inputText.value.isBlank()) return true
        val state = sessionState
        return state != null && state.hasSpeech.value
    }

    fun getInputBuffer(): (Any?) -> Any? {
        return inputBuffer as (Any?) -> Any?
    }

    fun getStatus(): String {
        return statusFlow.value
    }

    /**
     * An attempt with status completed finishes with skipCallEnd true; a missing attempt or any
     * other status finishes with false.
     */
    fun checkCompletion() {
        val attempt = findAttempt()
        val isCompleted = (if (attempt != null) jsonString("status", "", attempt) else null) == "completed"
        finish(isCompleted)
    }

    /**
     * Stops listening without ending the call: playback in job and the timeout are not cancelled,
     * and resume can restart the turn loop.
     */
    fun pause() {
        if (isFinished()) return
        enabled.value = false
        advanceFlow.value = false
        advancing.value = false
        sessionState?.stop()
        activeAction?.invoke()
        activeAction = null
        stopSwitch.invoke()
        turnJob?.cancel()
        transcriptText.value = null
        inputText.value = ""
        setStatus("paused")
    }

    /**
     * Does nothing after finish or while a turn job is still active, so repeated calls cannot
     * start two turn loops. The earlier turnJob is handed to the new ChatCoroutine block.
     */
    fun resume() {
        if (isFinished()) return
        val job = turnJob
        if (job != null && job.isActive) return
        enabled.value = true
        errorState.value = null
        setStatus("loading")
        turnJob = scope.launch(block = ChatCoroutine(turnJob, this, null, 4))
    }

    fun setStatus(status: String) {
        statusFlow.value = status
    }

    /**
     * True when statusText is non-blank, when pendingReplyCheck reports true, or when the current
     * attempt holds any message with role user.
     */
    fun hasUserMessage(): Boolean {
        if (!statusText.isBlank()) return true
        if (pendingReplyCheck.invoke() as Boolean) return true
        val attempt = findAttempt()
        if (attempt != null) {
            val messages = jsonObjectList("messages", attempt)
            if (!messages.isEmpty()) {
                for (msg in messages) {
                    if (jsonString("role", "", msg as JSONObject) == "user") {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * The conversation is replaced even after finish. Only a live session reacts, finishing with
     * skipCallEnd true once this attempt has become completed.
     */
    fun updateConversation(obj: JSONObject) {
        conversation = obj
        if (isFinished()) return
        val attempt = findAttempt()
        if ((if (attempt != null) jsonString("status", "", attempt) else null) == "completed") {
            finish(true)
        }
    }

    /** names the Java lambdas use: the advancing flag, the transcript text shown, the input amplitudes. */
    @JvmField
    val isSpeaking = advancing

    @JvmField
    val currentDisplayText = transcriptText

    @JvmField
    val amplitudeFlow = createMutableState<Any?>(null)

    /** The project this call belongs to (ChatViewModel compares it with project ids; Java reads projectId). */
    val id: String get() = sessionId

    @JvmField
    val projectId: String = sessionId

    /** The call is still going on (not finished). */
    fun isOpen(): Boolean = !isFinished()

    /** A newer copy of the project arrived (ChatViewModel.setActiveProject). */
    fun update(project: JSONObject) = updateConversation(project)
}
