package unnamed

import android.media.MediaPlayer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.core.content.edit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * One voice call with the AI partner on a speaking project (the SessionController that SuspendTask
 * case 0 saves): "start" opens an attempt; its ConversationSession plays each partner turn, then
 * listens for the user's turn (speech through a SpeechSession, or text typed into the call) and
 * sends it as a "reply"; the partner's ends_call or the user's hang-up finishes the attempt, and
 * the saved call record is shown with the project.
 */
class CallController(
    @JvmField val chat: ChatViewModel,
    @JvmField val projectId: String,
    viewModelScope: CoroutineScope,
) : StSessionController, S4Pending {
    /** The call's own scope: cancelled with the view model, or when the account changes (PlayerHolder). */
    @JvmField val scope = CoroutineScope(viewModelScope.coroutineContext + Job(viewModelScope.coroutineContext[Job]))

    /** The call's player (one per call): the partner's turns play through it. */
    @JvmField val player = PlayerWrapper(MediaPlayer())

    /** The process's call engine while this call runs: released if the account changes (ChatViewModel's init). */
    @JvmField val engine = CallPlayer(scope) { runCatching { player.player.release() } }.also {
        it.session = CallAudioSession({ speech?.discard() }, { runCatching { player.player.reset() } })
    }

    /** The attempt's ConversationSession, once the call started. */
    @JvmField val session = mutableStateOf<ConversationSession?>(null)

    /** Connecting (start sent, no answer yet), then connected. */
    @JvmField val phase = mutableStateOf<CallPhase?>(CallPhase.CONNECTING)

    @JvmField val error = mutableStateOf<String?>(null)
    @JvmField val hangingUp = mutableStateOf(false)
    @JvmField val remoteHungUp = mutableStateOf(false)
    @JvmField val captionsOn = mutableStateOf(true)

    /** True once the call screen is to close (saved, or nothing to save). */
    @JvmField val closed = mutableStateOf(false)

    /** The voice input of the listening turn, if any. */
    @JvmField var speech: SpeechSession? = null

    var loopJob: Job? = null

    // ---- StSessionController (SuspendTask case 0: the save) ----
    override val saveResult = StSaveResult { message ->
        error.value = message
        if (message == null) closed.value = true else hangingUp.value = false
    }
    override val pendingJob: Job? get() = null
    override val timeoutMillis: Long = 3000L
    override var progressHandle: Any? = null
    override val pendingSync: Any? get() = chat.syncJob
    override val finishTracker = StFinishTracker()
    override var sessionId: String = ""
    override val api = StActionApi { kind, attemptId, continuation ->
        suspendCall(continuation) { chat.submitAction(projectId, kind, "", attemptId) }
    }
    override val navigator = StNavigator { closed.value = true }
    override val recordState = StRecordState { project -> chat.setActiveProject(project) }
    override val errorReporter = StErrorReporter { e, continuation -> suspendCall(continuation) { chat.handleError(e) } }
    override var saveAttempts: Long = 0L

    /** The attempt as the project lists it. */
    override fun currentRecord(): JSONObject? = session.value?.findAttempt()

    /** A finish is sent only while the attempt has not been saved yet (sessionId is cleared once it is). */
    override fun canFinish(): Boolean = sessionId.isNotBlank()

    /** What the save waits for first: the call's turn loop to stop. */
    override suspend fun awaitPending() {
        loopJob?.join()
    }

    override fun applyRecord(record: JSONObject) {
        session.value?.updateConversation(record)
        release()
    }

    /** Starts the call: the "start" action opens an attempt, then its turns run until the call ends. */
    fun start() {
        if (loopJob?.isActive == true) return
        PlayerHolder.player = engine
        PlayerHolder.userId = chat.sessionKey
        error.value = null
        phase.value = CallPhase.CONNECTING
        loopJob = scope.launch {
            try {
                var current = session.value
                if (current == null) {
                    val project = chat.submitAction(projectId, "start", "")
                    chat.setActiveProject(project)
                    val attemptId = jsonString("active_attempt_id", "", project)
                    check(attemptId.isNotBlank()) { "通话失败，轻点重试" }
                    current = newSession(project, attemptId)
                    chat.prefs.edit { putString("call-$attemptId", projectId) }
                    sessionId = attemptId
                    session.value = current
                    chat.activeSession = current
                    chat.sessions.add(current)
                }
                phase.value = CallPhase.ACTIVE
                runTurns(current)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                phase.value = null
                error.value = errorMessage(e, "通话失败，轻点重试")
                session.value?.setStatus("error")
            }
        }
    }

    /** How many of the partner's turns have played (a retry goes on from there). */
    private var playedTurns = 0

    /** Plays the partner's turns not played yet; then listens and sends the user's turn; until the session finishes. */
    private suspend fun runTurns(current: ConversationSession) {
        while (!current.isFinished()) {
            val turns = partnerTurns(current)
            if (playedTurns < turns.size) {
                current.loadConversation(turns[playedTurns])
                current.runTurn()
                playedTurns++
                continue
            }
            val text = listen(current)
            if (current.isFinished()) return
            if (text.isBlank()) continue
            current.setStatus("sending")
            val project = chat.submitAction(projectId, "reply", text, current.attemptId)
            current.statusText = ""
            current.inputText.value = ""
            chat.setActiveProject(project)
            current.updateConversation(project)
        }
    }

    /**
     * Listens for the user's turn: speech is captured while listening and its text shown; a tap
     * (tryAdvance) or a typed text ends the turn. Answers the text to send.
     */
    private suspend fun listen(current: ConversationSession): String {
        current.advanceFlow.value = false
        current.advancing.value = false
        current.enabled.value = true
        val state = SessionState(0, 0, current)
        current.sessionState = state
        val input = SpeechSession(chat.chatApiService, { listening -> state.capturing.value = listening == true }, { text ->
            current.statusText = text
            current.transcriptText.value = text
            state.hasSpeech.value = text.isNotBlank()
        }, null)
        speech = input
        current.activeAction = { input.discard() }
        current.setStatus("listening")
        input.start()
        snapshotFlow { current.advancing.value || current.isFinished() || current.getStatus() != "listening" }.first { it }
        current.activeAction = null
        speech = null
        if (current.isFinished() || current.getStatus() != "listening") {
            input.discard()
            return ""
        }
        current.setStatus("recognizing")
        input.finish()
        val spoken = input.awaitResult()
        input.end()
        state.release()
        return current.inputText.value.ifBlank { spoken.ifBlank { current.statusText } }
    }

    /** The user's turn is done (a tap on the call screen while listening). */
    fun endTurn() {
        session.value?.tryAdvance(false)
    }

    /** The typed text of the user's turn; it ends the turn. */
    fun submitTyped(text: String) {
        val current = session.value ?: return
        if (text.isBlank() || current.getStatus() != "listening") return
        current.inputText.value = text
        current.tryAdvance(true)
    }

    /** Hangs up: the turn in progress stops and the attempt is saved (SuspendTask case 0). */
    fun hangUp() {
        if (hangingUp.value) return
        hangingUp.value = true
        val current = session.value
        if (current == null) {
            loopJob?.cancel()
            closed.value = true
            return
        }
        loopJob?.cancel()
        speech?.discard()
        // The session ends without sending a finish of its own; the save below sends it.
        val saved = current.isFinished()
        current.finish(true)
        scope.launch(block = SuspendTask(this, saved, null) as suspend CoroutineScope.() -> Unit)
    }

    /** After an error: the call starts again (or, once started, listens again). */
    fun retry() {
        error.value = null
        session.value?.let { if (!it.isFinished()) it.errorState.value = null }
        start()
    }

    /** The partner's turns of the attempt, in order. */
    fun partnerTurns(current: ConversationSession): List<JSONObject> {
        val attempt = current.findAttempt() ?: return emptyList()
        return jsonObjectList("messages", attempt).map { it as JSONObject }.filter { jsonString("role", "", it) != "user" }
    }

    /** The call's session end: the player is released and the attempt no longer holds the project. */
    fun release() {
        val attemptId = session.value?.attemptId ?: return
        if (!engine.released.getAndSet(true)) runCatching { player.player.release() }
        if (PlayerHolder.player === engine) PlayerHolder.player = null
        ExpectedIdTask(chat, attemptId, 1).g(attemptId)
    }

    /** Events of the session: "finished" once its finish was sent (by the partner's end of the call). */
    fun onEvent(event: Any?) {
        if (event == "finished" && !hangingUp.value) {
            remoteHungUp.value = true
            hangingUp.value = true
            release()
            closed.value = true
        }
    }

    private fun newSession(project: JSONObject, attemptId: String): ConversationSession {
        val created: ConversationSession
        val stop = SwitchTask3(0, player, PlayerWrapper::class.java, "stop", "stop()V", 0, 0, 23)
        val resume = SwitchTask3(0, player, PlayerWrapper::class.java, "resume", "resume()V", 0, 0, 22)
        val speechService = ContentDispatcher(2, chat.chatApiService, ApiSession::class.java, "synthesize", "synthesize(Lorg/json/JSONObject;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 4)
        created = ConversationSession(
            scope,
            projectId,
            attemptId,
            project,
            AttemptStateTask(chat, projectId, attemptId, 2),
            ConversationRepository { id -> chat.chatClient.request("/speaking-projects/$id", null, "GET") },
            ChatCoroutine(null, null, null, 0),
            CallActions { kind, id -> chat.submitAction(projectId, kind, "", id).also { chat.setActiveProject(it) } },
            { _, event -> onEvent(event) },
            DispatchFunction3(0),
            TaskRunner { text -> if (text.isNotBlank()) scope.launch { chat.submitAction(projectId, "reply", text, attemptId) } },
            ExpectedIdTask(chat, projectId, 0),
            SessionAction(chat, projectId, 0),
            ExpectedIdTask(chat, attemptId, 1),
            AttemptStateTask(chat, projectId, attemptId, 0),
            AttemptStateTask(chat, projectId, attemptId, 1),
            ReplyContinuation(chat, projectId, attemptId),
            stop,
            resume,
            stop,
            ConversationStore { _, _ -> },
            EventSink(),
            ContentDispatcher(2, chat, ChatViewModel::class.java, "handleError", "handleError(Ljava/lang/Exception;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 6),
        )
        created.player = player
        created.synthesize = { text ->
            val clip = speechService.dispatch(JSONObject().put("text", text)) as AudioClip
            val file = java.io.File(java.io.File(chat.application.cacheDir, "call-audio").apply { mkdirs() }, "$attemptId-${text.hashCode()}.wav")
            file.writeBytes(clip.bytes)
            file.path
        }
        return created
    }
}
