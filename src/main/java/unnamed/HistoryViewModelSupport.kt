package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The practice records read or added lately, newest first, one per record key (at most 200). */
class HistoryStore {
    private val items = LinkedHashMap<String, JSONObject>()

    /** Puts [records] before the known ones. */
    @Synchronized
    fun prepend(records: List<JSONObject>) {
        val old = LinkedHashMap(items)
        items.clear()
        for (record in records) items[historyItemKey("", record)] = record
        for ((key, value) in old) if (!items.containsKey(key)) items[key] = value
        trim()
    }

    /** Stores [records] read from the server (a known record is replaced in place). */
    @Synchronized
    fun saveItems(records: List<JSONObject>) {
        for (record in records) items[historyItemKey("", record)] = record
        trim()
    }

    @Synchronized
    fun snapshot(): List<JSONObject> = items.values.toList()

    private fun trim() {
        while (items.size > 200) items.remove(items.keys.last())
    }
}

/** Writes the history caches of [session] (history-counts, expression-count). */
class HistoryCacheWriter(private val session: ApiService) {
    suspend fun save(key: String, value: JSONObject) = session.saveToCache(key, value)
}

/** One page of a history list: "" all records, "expressions" the user expressions, else one function's records. */
suspend fun SearchHistoryViewModel.fetchHistoryPage(function: String, skip: Int, path: String): JSONObject = when {
    function.isEmpty() -> dailyCache.fetch(path)
    function == "expressions" -> expressionCache.fetch(path)
    else -> functionCache.fetch(path)
}

/** Keeps a visible loading state on screen for at least 350 ms after [startNanos]. */
suspend fun awaitMinimumLoadingTime(loading: Boolean, startNanos: Long) {
    if (!loading) return
    val elapsed = (System.nanoTime() - startNanos) / 1_000_000
    delay((350 - elapsed).coerceAtLeast(0))
}

/** The history view model's launcher: runs a page loader in the view model's scope. */
object HistoryLoads {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, loader: HistoryPageLoader, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { loader.load() }
}

/** A GET of the session run on behalf of a history list (kind: 1 all, 2 function, 3 history). */
class JsonRequestJob(private val session: ApiService, completion: Any?, @JvmField val kind: Int) {
    suspend fun fetch(path: String): JSONObject = session.request(path)
}

/** The signed-in user's preferences (PreferenceStore.USER), for DailyCompletionCheck. */
val PracticeViewModel.preferences: android.content.SharedPreferences
    get() = PreferenceStore.USER.open(getApplication(), repository.userId)
