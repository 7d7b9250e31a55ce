/*
 * Fetches one history list from the server in pages and writes the merged result into the view
 * model's cache: the all-functions practice history, one function's history, or the user
 * expressions. load first pages until it has reloaded as many items as before, or takes one page
 * when appending. It then waits a minimum loading time and drops the result if a newer request
 * version exists. Otherwise it dedupes, stores the entry, persists items and counts, and copies
 * new all-functions items into the per-function caches. Failures become an errorMessage on the
 * entry, and the finally block clears the loading flags only for the current request version.
 */
package unnamed

import java.net.URLEncoder
import java.util.concurrent.CancellationException
import org.json.JSONObject

// Loads the practice history of one function (or the user expressions) page by page into the view model's cache.
class HistoryPageLoader(private val useCache: Boolean, private val cacheEntry: HistoryCacheEntry, private val functionName: String, private val refresh: Boolean, private val cache: SearchHistoryViewModel, private val requestVersion: Int, private val timestamp: Long) {
    /** The view model's form (the completion is unused: the loader runs in a launched coroutine). */
    constructor(useCache: Boolean, cacheEntry: HistoryCacheEntry, functionName: String, refresh: Boolean, cache: SearchHistoryViewModel, requestVersion: Int, timestamp: Long, completion: Any?) :
        this(useCache, cacheEntry, functionName, refresh, cache, requestVersion, timestamp)

    suspend fun load() {
        // When appending from cache, paging continues from the count already loaded; otherwise it
        // restarts at zero.
        val startOffset = if (useCache) cacheEntry.baseCount else 0
        try {
            val limit = if (functionName == "expressions") 50 else 100
            val allItems = ArrayList<JSONObject>()
            var skip = startOffset
            var hasMore = false
            var totalCount = 0
            var firstResponse: JSONObject? = null
            // Appending takes one page. A reload repeats until skip reaches the old baseCount:
            // with baseCount 250 it fetches skip 0, 100 and 200 and stops at 300, unless a page
            // comes back short first.
            while (true) {
                // The limit in the path must match limit, because hasMore for function history
                // compares a page's size to it.
                val path = if (functionName == "expressions") "/user-expressions?limit=50&skip=$skip" else "/practice-history?limit=100&skip=$skip${if (functionName.isNotEmpty()) "&function=" + URLEncoder.encode(functionName, "UTF-8") else ""}"
                // Only a first, non-refresh load of an empty function list passes true to
                // retryWithDelay.
                val delayCritical = functionName != "expressions" && !refresh && !useCache && cacheEntry.items.isEmpty()
                val json: JSONObject = retryWithDelay(delayCritical, 800L) { cache.fetchHistoryPage(functionName, skip, path) }
                // Only an explicit false fails the load; a missing success field is accepted.
                if (json.opt("success") == false) throw IllegalStateException("加载失败，请稍后重试")
                if (firstResponse == null) firstResponse = json
                val items = if (functionName == "expressions") jsonObjectList("items", json) else SearchHistoryViewModel.parseHistory(json)
                // Function history assumes more items after a full page (100 of 100), while
                // expressions compare skip to total_count. An empty expressions page jumps skip to
                // total_count.
                allItems.addAll(items); totalCount = json.optInt("total_count"); skip += items.size; hasMore = if (items.isEmpty()) false else if (functionName == "expressions") skip < totalCount else items.size == limit; if (functionName == "expressions" && items.isEmpty()) skip = totalCount
                // A refresh reloads at least as many items as were loaded before
                if (useCache || cacheEntry.baseCount <= limit || !hasMore || skip >= cacheEntry.baseCount) break
            }
            // This wait comes before the staleness check, so even a result that is dropped waits
            // first.
            awaitMinimumLoadingTime(refresh, timestamp)

            // A newer request for this key has been started; drop this result
            if (requestVersion != (cache.requestVersions[functionName] ?: 0)) {
                // The key stays in loadingKeys, and the finally block skips cleanup for this stale
                // version, so only the newer request clears the loading state.
                cache.loadingKeys.add(functionName)
                return
            }

            val merged = (if (useCache) cacheEntry.items else emptyList()) + allItems
            val seenKeys = HashSet<String>()
            val deduped = ArrayList<JSONObject>()
            for (item in merged) {
                // The first occurrence wins, so on append the cached copy of an item beats a
                // refetched one.
                if (seenKeys.add(historyItemKey(functionName, item))) deduped.add(item)
            }
            // Items are compared per index by their serialized JSON. When they match, the previous
            // list is stored again, so the stored items keep their identity.
            val unchanged = deduped.size == cacheEntry.items.size &&
                deduped.indices.all { deduped[it].toString() == cacheEntry.items[it].toString() }

            // Keys of items that were not shown before, marked only when a few arrive at once
            val newKeys: Set<String> = if (useCache || !cacheEntry.isLoaded || cacheEntry.items.isEmpty() ||
                cache.selectedFunction != functionName || functionName == "expressions"
            ) {
                emptySet()
            } else {
                val added = deduped.map { historyItemKey(functionName, it) }.toSet() -
                    cacheEntry.items.map { historyItemKey(functionName, it) }.toSet()
                // For example, 3 added keys are marked, but 0 or 11 mark none.
                added.takeIf { it.size in 1..10 } ?: emptySet()
            }

            // skip becomes the entry's loaded count, which the next append starts from.
            cache.resultsByKey[functionName] = HistoryCacheEntry(if (unchanged) cacheEntry.items else deduped, skip, totalCount, hasMore, newItemKeys = newKeys)
            if (functionName != "expressions") { cache.historyRepository.saveItems(allItems) }

            val response = firstResponse!!
            // Counts are read only from the first page of a load that starts at zero, and saved
            // only when their serialized form differs.
            if (startOffset == 0 && !response.isNull("function_counts")) {
                val counts = response.getJSONObject("function_counts")
                if (cache.functionCounts.value?.toString() != counts.toString()) {
                    cache.updateFunctionCounts(counts)
                    cache.jsonStore.save("history-counts", jsonObjectOf("function_counts" to counts))
                }
            }

            if (functionName != "expressions") {
                // Only a fresh load of the all-functions list copies new items across, and only to
                // functions that already have a cached entry.
                if (functionName.isEmpty() && !useCache && cache.hasFunctionCaches()) {
                    val knownKeys = cacheEntry.items.map { historyItemKey("", it) }.toSet()
                    // An item counts as new when its key was absent from the list shown before
                    // this load.
                    val newItems = allItems.filter { !knownKeys.contains(historyItemKey("", it)) }
                    // Oldest first, so the newest item ends up on top of each function's list
                    for (item in newItems.asReversed()) {
                        val functions = stringList("functions", item).filter { cache.resultsByKey.containsKey(it) }
                        for (name in functions) {
                            // A parsed copy is tagged, so the items just stored in resultsByKey
                            // are not changed.
                            cache.mergeHistoryItem(name, JSONObject(item.toString()).put("_date", "all"))
                        }
                    }
                    cache.onHistoryMerged()
                }
            } else {
                cache.updateExpressionCount(totalCount)
                if (totalCount > 0) {
                    cache.jsonStore.save("expression-count", jsonObjectOf("total_count" to totalCount))
                } else {
                    cache.deleteCache("expression-count")
                }
                // If the selected expression list turns out empty, the selection falls back to all
                // functions.
                if (totalCount == 0 && allItems.isEmpty() && cache.selectedFunction == "expressions") cache.selectFunction("")
            }
        } catch (e: CancellationException) { throw e
        } catch (e: Exception) {
            // Cancellation is rethrown above, so only real failures reach here, and they still
            // wait the minimum loading time.
            awaitMinimumLoadingTime(refresh, timestamp)
            // The stored entry is preferred over the one passed in, so only errorMessage changes.
            val current = cache.resultsByKey[functionName] ?: cacheEntry
            cache.resultsByKey[functionName] = current.copy(
                errorMessage = if (functionName == "expressions") "加载失败，请稍后重试"
                else CommonUtils.toUserMessage(e, "加载失败，请稍后重试")
            )
        } finally {
            // This runs on success, error and stale return; the loading flags are cleared on
            // whatever entry is stored only while no newer request for this key has started.
            if (requestVersion == (cache.requestVersions[functionName] ?: 0)) {
                val entry = cache.resultsByKey[functionName]
                if (entry != null) cache.resultsByKey[functionName] = entry.copy(loading = false, loadingMore = false, refreshing = false)
                // updateLoading is called only if the key was actually in loadingKeys.
                if (cache.loadingKeys.remove(functionName)) cache.updateLoading(functionName, false)
            }
        }
    }
}
