package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import okhttp3.Request
import org.json.JSONObject

/**
 * The notes of one sentence and what can be done with them (the notes sheet, NotesSheet.kt): the
 * pages loaded from GET /sentences/{id}/notes ([page], loadNotesPage), organising them with AI
 * (organizeNote: [api] posts the task, [task] follows its stream) and removing one (removeNote →
 * [deleteNote]). Its count of notes goes to [noteCount] (the app's count of the sentence).
 */
class NoteViewModel(
    @JvmField val sentenceId: Int,
    private val session: ApiSession,
    @JvmField val scope: CoroutineScope,
    private val messenger: StateCounter,
    noteCount: S4CountSink,
) {
    /** The app's API (path, body, method) → the answer's JSON; a failed answer is an HttpError with its body. */
    @JvmField val api = ApiRequestCoroutine { path, body, method -> session.request(path, body, method) }

    /** The organising task's progress stream. */
    @JvmField val task = OrganizeTask(session)

    @JvmField val page = PageState(api, sentenceId, noteCount)

    /** True while an organise runs (the button shows its progress indicator). */
    @JvmField val loading = mutableStateOf(false)

    /** True while the server's organising task is followed. */
    @JvmField val pending = mutableStateOf(false)

    /** The organising task's last status, shown under the top bar while it runs. */
    @JvmField val progress = OrganizeProgress()

    @JvmField val statusText = progress.text

    /** The wait before an organise is tried again after AI_BUSY. */
    @JvmField val retryState = RetryWait()

    /** Failed organises. */
    @JvmField val finish = MutableSharedFlow<Throwable>()

    /** The sentence's audio, stopped while organising. */
    @JvmField val speech = NoteSpeech

    /** The notes are known (the first load finished). */
    fun isAvailable(): Boolean = page.allLoaded.value

    /** There is nothing to organise: no notes. */
    fun isHidden(): Boolean = page.notes.value.isEmpty()

    fun isBusy(): Boolean = loading.value || pending.value

    /** The notes list's load error (NoteListLambda kind 0 shows it with a retry while nothing is listed). */
    @JvmField val error = page.errorMessage

    fun getNotes(): List<Note> = page.notes.value

    /** The first load finished. */
    fun isLoaded(): Boolean = page.allLoaded.value

    /** The notes are not searched: NoteListLambda's search mode stays off. */
    fun isSearching(): Boolean = false

    fun getQuery(): String = ""

    fun canOrganize(): Boolean = isAvailable() && !isHidden()

    /** Loads the notes not loaded yet; with [reload], all of them again from the first page. */
    fun createJob(reload: Boolean): Job = scope.launch {
        if (reload) page.resetPaging()
        loadNotesPage(page)
    }

    /** Tells the user [result] (text, success). */
    fun emitResult(result: Pair<String, Boolean>) = messenger.publish(result.first, result.second)

    /**
     * Removes a note on the server ([path], DELETE), then keeps of the notes shown those [keep]
     * accepts; with [reload], the notes are loaded again instead.
     */
    suspend fun deleteNote(path: String, keep: (Note) -> Boolean, reload: Boolean) {
        api.request(path, null, "DELETE")
        val kept = page.notes.value.filter(keep)
        val removed = page.notes.value.size - kept.size
        page.notes.value = kept
        page.loadedCount = maxOf(0, page.loadedCount - removed)
        page.noteCount.intValue = maxOf(0, page.noteCount.intValue - removed)
        page.totalCounter.update(page.noteCount.intValue)
        if (reload) createJob(true)
    }
}

/** POST of [body] (the app's API form; the answer is the JSON object). */
suspend fun ApiRequestCoroutine.post(path: String, body: JSONObject?, method: String): JSONObject =
    request(path, body, method) as JSONObject

/**
 * The stream of an organising task (GET /sentences/{id}/notes/ai-organize/{taskId}, built by
 * ActionDispatcher2 kind 0, read by readStream): every event's status goes to onStatus; the
 * answer is the note of the last event, null when the task ended without one.
 */
class OrganizeTask(private val session: ApiSession) {
    suspend fun waitFor(sentenceId: Int, taskId: String, onStatus: (String) -> Unit): JSONObject? {
        @Suppress("UNCHECKED_CAST")
        val request = ActionDispatcher2(sentenceId, taskId, 0) as (Request.Builder) -> Unit
        return session.readStream(request, 150L) { event -> onStatus(jsonString("status", "", event)) }?.optJSONObject("note")
    }
}

/** The organising task's status text; reset clears it. */
class OrganizeProgress {
    @JvmField val text = mutableStateOf("")

    fun reset() {
        text.value = ""
    }
}

/** The zero-based attempt of an organise the service answered AI_BUSY, published before the next try. */
class RetryWait {
    @JvmField val attempt = mutableStateOf<Int?>(null)

    fun emit(attempt: Int) {
        this.attempt.value = attempt
    }
}

/** The sentence's audio (AudioUrlPlayer) as the notes see it. */
object NoteSpeech {
    fun stop() = AudioUrlPlayer.stop()

    suspend fun awaitIdle() {
        while (!AudioUrlPlayer.isIdle()) delay(50L)
    }
}

/** An organising task ended without a note. */
class EmptyResultException : Exception("整理失败，请稍后重试")

/** Organises the notes of [viewModel] (ActionRunner's organise click launches it). */
class OrganizeNoteBlock(private val viewModel: NoteViewModel) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = organizeNote(viewModel)
}

/**
 * The organise button's restriction as ComposableLambda2 kind 4 shows it: the text in place of
 * "整理笔记", whether it is shown as usable, and what a tap does (ActionRunner's organise click
 * runs it instead of organising). Null when organising is open.
 */
class ItemState(@JvmField val label: String, @JvmField val enabled: Boolean, @JvmField val onTap: Action)

/**
 * The restriction of organising from the quota status: the t3_organize entry control, or
 * remaining.llm_total_tokens spent. A tap opens the control's offer (top-up or membership), or
 * tells its text.
 */
fun PracticeViewModel.organizeGate(messenger: StateCounter): ItemState? {
    val quota = connectionController.quotaStatus()
    val control = quota.buildEntryControl("t3_organize", true)
    val tokens = (quota.status as JSONObject?)?.optJSONObject("remaining")?.opt("llm_total_tokens") as? Number
    if (!control.isBlocked() && (tokens == null || tokens.toLong() > 0)) return null
    val text = quota.resolveText(control).ifBlank { quota.getDisplayText() }
    return ItemState(text, control.enabled, object : Action {
        override fun invoke(): Any {
            val offer = if (QuotaStatus.hasQuotaAction(control)) QuotaStatus.toQuotaType(control) else null
            if (offer != null) {
                connectionController.setLoginSource(offer, LoginSource.DEFAULT)
            } else if (text.isNotBlank()) {
                messenger.showMessage(text, false)
            }
            return Unit
        }
    })
}

/** Opens the notes sheet of a sentence (from its detail; the tutor's note prompts would open it the same way). */
fun PracticeViewModel.showNotes(sentenceId: Int, messenger: StateCounter) {
    noteSheet.value = NoteViewModel(sentenceId, repository, viewModelScope, messenger, S4CountSink { count ->
        ActionDispatcher2(sentenceId, this, 1).invoke(count)
    })
}

/** The notes list's retry (NoteListLambda kind 0's error view): loads the notes not loaded yet. */
class NoteReload(private val notes: NoteViewModel) : Action {
    override fun invoke(): Any {
        notes.createJob(false)
        return Unit
    }
}

/**
 * A tapped note of the notes list (NoteListLambda kind 0 hands it to ModelUpdater.render): it
 * becomes the selected one, or none when it already was. [data] is kept as NoteListLambda passes it.
 */
class SelectionCallback(
    private val notes: NoteViewModel,
    private val data: MutableState<Any?>,
    private val selected: MutableState<Any?>,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(note: Any?) {
        selected.value = if (selected.value == note) null else note
    }
}
