package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// Names the functions of SuspendTask4.kt use (imported there under those names), and the SuspendTask4
// class: the coroutine bodies callers launch, each running one of those functions.

/** A launched body running one of SuspendTask4.kt's functions, picked by its constructor. */
class SuspendTask4 private constructor(private val body: suspend (CoroutineScope) -> Unit) : SuspendBlock() {
    /** The avatar thumbnail of a picked photo (loadThumbnail). */
    constructor(viewModel: ProfileViewModel, uri: Uri, requestId: Int, completion: Any?) :
        this({ _ -> loadThumbnail(viewModel, uri, requestId) })

    /** 3: a chat session's pending save; 23: the speaking eligibility of the view model. */
    constructor(owner: Any?, completion: Any?, kind: Int) : this({ _ ->
        when (kind) {
            23 -> syncEligibility(owner as ChatViewModel, (owner.sessionToken.current() as Number).toInt())
            else -> (owner as? S4Pending)?.awaitPending()
        }
    })

    /** Scrolls the list to an item after a short delay (scrollToItemAfterDelay). */
    constructor(index: Int, kind: Int, completion: Any?, listState: LazyListState, header: Function2<*, *, *>?) :
        this({ _ -> scrollToItemAfterDelay(listState, index, header) })

    override suspend fun run(scope: CoroutineScope) = body(scope)
}

/** Work a session still has to finish before it is saved. */
interface S4Pending {
    suspend fun awaitPending()
}

/** A chat list's scroll state holder. */
class S4Slot(@JvmField val chatState: LazyListState)

fun LazyListState.canScrollForward(): Boolean = canScrollForward

val LazyListLayoutInfo.visibleItems: List<LazyListItemInfo> get() = visibleItemsInfo

/** The viewport size, packed (width high, height low). */
fun LazyListLayoutInfo.viewportSize(): Long = (viewportSize.width.toLong() shl 32) or (viewportSize.height.toLong() and 0xFFFFFFFFL)

/** Moves the list to an item without animation (the next layout shows it). */
class S4ItemScroller(private val scope: ScrollScope, private val listState: LazyListState, private val kind: Int) {
    fun snapToItem(index: Int, offset: Int) {
        listState.requestScrollToItem(index, offset)
    }
}

object S4ScrollEasing {
    @JvmField val INSTANCE: Easing = FastOutSlowInEasing
}

object S4FadeEasing {
    @JvmField val STANDARD: Easing = FastOutSlowInEasing
}

fun interface S4ScrollTracker {
    fun isScrolling(): Boolean
}

class S4Flag(initial: Boolean) {
    var value: Boolean by mutableStateOf(initial)
}

/** Decodes a picked photo. */
object S4Common {
    fun loadBitmap(application: Application, uri: Uri): Bitmap? =
        application.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
}

/** The profile's load state that allows a new thumbnail (nothing else shown). */
object S4SourceRelation {
    @JvmField val EMPTY = ProfileState.Idle
}

val ImageLoaderState.image: MutableState<Any?> get() = bitmap as MutableState<Any?>

fun ImageLoaderState.showError(message: String) = setError(message)

// ---- notes of a sentence, loaded page by page ----

/** One note of a sentence as the notes sheet shows it (from a notes page, or an organised note). */
class Note(
    @JvmField val id: Int,
    @JvmField val sentenceId: Int,
    @JvmField val content: String,
    @JvmField val createdAt: String,
)

/**
 * The notes of one sentence: loaded pages, progress and errors. [totalCounter] hears the sentence's
 * note count after each page (NoteViewModel hands the app's count of the sentence).
 */
class PageState(@JvmField val api: ApiRequestCoroutine, @JvmField val sentenceId: Int, @JvmField val totalCounter: S4CountSink) {
    @JvmField val loading = mutableStateOf(false)
    @JvmField val errorMessage = mutableStateOf<String?>(null)
    @JvmField val allLoaded = mutableStateOf(false)
    @JvmField val notes = mutableStateOf<List<Note>>(emptyList())
    @JvmField val noteCount: MutableIntState = mutableIntStateOf(0)
    @JvmField val loadCompletion = S4Completion()
    @JvmField var requestToken = 0
    @JvmField var loadedCount = 0
    @JvmField var bufferedNotes: List<Note> = emptyList()

    fun isComplete(): Boolean = allLoaded.value

    fun currentNotes(): List<Note> = notes.value

    /** Starts over from the first page (a newer token drops answers still on their way). */
    fun resetPaging() {
        requestToken++
        loadedCount = 0
        bufferedNotes = emptyList()
        allLoaded.value = false
    }

    companion object {
        /** [existing] then the notes of [page] not in it (by id). */
        fun mergeNotes(page: List<Note>, existing: List<Note>): List<Note> {
            val ids = existing.map { it.id }.toMutableSet()
            return existing + page.filter { ids.add(it.id) }
        }
    }
}

fun MutableIntState.setIntValue(value: Int) {
    intValue = value
}

fun Counter.update(value: Int) = set(value)

/** Waiters released when a load ends. */
class S4Completion {
    @JvmField var done = 0

    fun notifyDone() {
        done++
    }
}

object NotesParser {
    /**
     * (notes, total_count) of a notes page {notes: [{id, sentence_id, content, created_at}],
     * total_count}: notes without a positive id, or of another sentence, are left out; a note
     * without sentence_id belongs to [sentenceId].
     */
    fun parseNotePage(sentenceId: Int, json: JSONObject): Pair<List<Note>, Any> =
        jsonObjectList("notes", json).mapNotNull { parseNote(sentenceId, it) } to json.optInt("total_count")

    /** A note object, or null when it has no positive id or belongs to another sentence. */
    fun parseNote(sentenceId: Int, json: JSONObject): Note? {
        val id = json.optInt("id")
        val owner = json.optInt("sentence_id", sentenceId)
        if (id <= 0 || owner != sentenceId) return null
        return Note(id, owner, jsonString("content", "", json), jsonString("created_at", "", json))
    }
}

// ---- speaking eligibility ----

/** The cache the speaking view model keeps eligibility in. */
class S4ChatCache(@JvmField val viewModel: ChatViewModel) {
    suspend fun put(key: String, value: JSONObject) = viewModel.chatApiService.saveToCache(key, value)

    suspend fun fetch(path: String): JSONObject = viewModel.chatApiService.request(path)
}

val ChatViewModel.cache: S4ChatCache get() = S4ChatCache(this)

fun ChatViewModel.isStillActive(): Boolean = isSessionValid()

/** The eligibility answer shown (speakingEligibility). */
class S4Eligibility(private val viewModel: ChatViewModel) {
    var value: JSONObject?
        get() = viewModel.speakingEligibility
        set(v) {
            viewModel.speakingEligibility = v
        }
}

val ChatViewModel.eligibility: S4Eligibility get() = S4Eligibility(this)

/** The request generation of the list (loadCounter). */
val ChatViewModel.sessionToken: S4Reading get() = S4Reading { loadCounter }

/** The learned-sentence count is read from speakingEligibility; nothing else keeps it. */
val ChatViewModel.learnedSentenceCount: S4CountSink get() = S4CountSink { }

fun interface S4Reading {
    fun current(): Any
}

fun interface S4CountSink {
    fun update(count: Int)
}

class S4KeySupplier(@JvmField val kind: Int)

class S4EligibilityRequest(@JvmField val kind: Int, @JvmField val variant: Int, completion: Any?)

object S4ResponseCache {
    /** GET /speaking-projects/eligibility through the view model's session (the cache age is not kept). */
    suspend fun load(cache: S4ChatCache, key: S4KeySupplier, maxAgeSeconds: Long, request: S4EligibilityRequest, mask: Int): Any =
        cache.fetch("/speaking-projects/eligibility")
}

/** animate(from, to, spec) calling [block] with (value, velocity) (mask unused). */
object S4FloatAnimations {
    suspend fun animate(from: Float, to: Float, spec: androidx.compose.animation.core.AnimationSpec<Float>, block: (Float, Float) -> Unit, mask: Int) =
        androidx.compose.animation.core.animate(from, to, 0f, spec, block)
}

/** An alpha animated toward a target. */
class S4AnimatedValue(initial: Float) {
    @JvmField val animatable = androidx.compose.animation.core.Animatable(initial)

    companion object {
        suspend fun animateTo(value: S4AnimatedValue, target: Float, spec: androidx.compose.animation.core.AnimationSpec<Float>, listener: Any?, mask: Int) {
            value.animatable.animateTo(target, spec)
        }
    }
}
