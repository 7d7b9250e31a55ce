package unnamed

import java.net.URLEncoder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// The practice library (PracticeViewModel2, PracticeViewModel's completionTracker): filters, pages
// and the free-practice completions.

/**
 * A library filter: "default" (all learned sentences), "review", "material" (value = submission
 * id), "tag" (value = tag) or "days" (value = number of days). The query of the list is built here
 * (the app's own builder is not visible).
 */
data class SelectedSentence @JvmOverloads constructor(@JvmField val filter: String = "default", @JvmField val value: String = "", @JvmField val label: String = "") {
    /** The filter group's chip label (PracticeSessionContent): 默认, 复习 (review and last-days), 指定素材, 指定标签. */
    @JvmField val chipLabel: String = when (filter) {
        "review", "days" -> "复习"
        "material" -> "指定素材"
        "tag" -> "指定标签"
        else -> "默认"
    }

    /** The option group of the filter sheet this filter belongs to (the sheet's label, as SampleItemLambda compares it) and its key. */
    @JvmField val group: String = chipLabel
    @JvmField val key: String = value

    /** The key of this filter's page state. */
    fun sentenceKey(): String = if (value.isEmpty()) filter else "$filter:$value"

    /** The list path from [offset] (pages of 50). */
    fun mapStyle(offset: Int): String {
        val base = "/completed-sentences?limit=50&skip=$offset"
        val encoded = URLEncoder.encode(value, "UTF-8")
        return when (filter) {
            "review" -> "$base&filter=review"
            "material" -> "$base&submission_id=$encoded"
            "tag" -> "$base&tag=$encoded"
            "days" -> "$base&days=$encoded"
            else -> base
        }
    }
}

/**
 * The page state of a filter: the sentences loaded (entry), how many (id), the total, whether one
 * page was read (permission) and when (updatedAt), a load in flight (region), the last error
 * (extra) and the card copy of the list (json).
 */
data class SentencePageState(
    @JvmField val entry: List<JSONObject> = emptyList(),
    @JvmField val id: Int = 0,
    @JvmField val totalCount: Int = 0,
    @JvmField val permission: Boolean = false,
    @JvmField val region: Boolean = false,
    @JvmField val updatedAt: Long = 0L,
    @JvmField val extra: String? = null,
    @JvmField val json: JSONObject? = null,
) {
    fun key(): String = "$id/$totalCount/$updatedAt"

    /** Java names of the page state: loading = region, error = extra, items = entry. */
    @JvmField val loading: Boolean = region
    @JvmField val error: String? = extra
    @JvmField val items: List<JSONObject> = entry

    /** SentencePageLoadContinuation's names: the sentences (entry) and when they were read (updatedAt). */
    val sentences: List<JSONObject> get() = entry
    val freshness: Long get() = updatedAt

    /** The same state with a load error, and no load in flight. */
    fun copy(error: String?): SentencePageState = copy(extra = error, region = false)
}

/** The library's GET of a list path. */
class ResultFetchCoroutine(private val session: ApiService) {
    suspend fun fetch(path: String): JSONObject = session.request(path)

    /** the history view model's form: a GET run on behalf of a list kind (the other arguments are unused). */
    constructor(session: ApiService, completion: Any?, kind: Int) : this(session)
}

/** An Action that does nothing (the library's idle callback until one is set; the argument is its kind). */
class DefaultAction(@JvmField val kind: Int) : Action {
    override fun invoke(): Any = Unit
}

/** Loads one page of a filter into the library's page state (SentencePageLoadContinuation). */
class PageLoadTask(
    private val loadMore: Boolean,
    private val previous: SentencePageState,
    private val owner: PracticeViewModel2,
    private val sentence: SelectedSentence,
    private val offset: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SentencePageLoadContinuation(loadMore, previous, owner, sentence, offset).invokeSuspend()
    }
}

// The names SentencePageLoadContinuation.kt reads: the library (SentencesViewModel) keeps its
// pages by filter key; the page request is the filter's list path from a cursor.

typealias SentencesViewModel = PracticeViewModel2
typealias SentenceQuery = SelectedSentence

/** The key of a filter's page state. */
fun SelectedSentence.cacheKey(): String = sentenceKey()

/** The page states by filter key. */
val PracticeViewModel2.sentencePages: EntryMap<String, SentencePageState> get() = loadStates

/** A page load ended: the waiting callbacks of the filter are told whether it succeeded. */
fun PracticeViewModel2.finishLoading(key: SelectedSentence, refresh: Boolean) = notifyCallbacks(key, refresh)

/** A loaded page state: the sentences, the cursor after them, the total, when it was read and the card copy. */
fun SentencePageState(
    sentences: List<JSONObject>,
    afterCursor: Int,
    totalCount: Int,
    freshness: Long,
    preparation: JSONObject?,
): SentencePageState = SentencePageState(sentences, afterCursor, totalCount, true, false, freshness, null, preparation)

/** The page of [query] from [afterCursor] (the middle arguments are unused). */
class SentencePageRequest(
    private val afterCursor: Int,
    @Suppress("UNUSED_PARAMETER") flags: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val library: PracticeViewModel2,
    private val query: SelectedSentence,
) : suspend () -> JSONObject {
    override suspend fun invoke(): JSONObject = library.api.fetch(query.mapStyle(afterCursor))
}

/**
 * The filter sheet's material list (PracticeViewModel2.retry): the user's materials, first page as the materials tab
 * reads it, into materials; a failure into errorMessage; then busy cleared.
 */
class LoadLambda(
    private val owner: PracticeViewModel2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            owner.materials.value = jsonObjectList("submissions", owner.api.fetch("/submissions?include_details=false&limit=30&skip=0"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            owner.errorMessage.value = errorMessageOf(e, "素材加载失败")
        } finally {
            owner.setBusy(false)
        }
    }
}

// The library as PracticeViewModel (completionTracker) and the Java screens call it.

fun PracticeViewModel2.mode(): PracticeMode = networkState()

fun PracticeViewModel2.getMode(): PracticeMode = networkState()

fun PracticeViewModel2.getFilter(): SelectedSentence = selectedSentence()

fun PracticeViewModel2.getState(): SentencePageState = currentState

/** Runs [block] when the library goes back to today's plan (idle). */
var PracticeViewModel2.onChanged: () -> Unit
    get() = { idleCallback.invoke() }
    set(block) {
        idleCallback = Action { block() }
    }

/** Reloads the selected filter. */
fun PracticeViewModel2.refresh() = loadPage()

/** "sentenceId:taskType" of free practice marked done (kept until the library has the result). */
val PracticeViewModel2.completedKeys: MutableSet<String> get() = pendingCachedSentenceIds

/** "sentenceId:taskType" -> when that completion expires. */
val PracticeViewModel2.expiries: MutableMap<String, String> get() = sentenceCache

/** A free practice passed: the sentence shows as practised until [expiresAt]. */
fun PracticeViewModel2.markPracticed(sentenceId: Int, taskType: String, expiresAt: String?) {
    if (expiresAt != null) updateSentence(sentenceId, taskType, expiresAt)
}
