/*
 * Suspending loaders for view models. fetchPage requests the URL that a PageRequest builds for one
 * index. loadDetail fetches an item's JSON and publishes it only while its generation is still the
 * newest request.
 */
package unnamed

import java.util.concurrent.CancellationException

import org.json.JSONObject

internal suspend fun PracticeViewModel2.fetchPage(request: PageRequest, pageIndex: Int): Any {
    return api.fetch(request.pageUrl(pageIndex))
}

internal suspend fun DetailViewModel.loadDetail(id: String, generation: Int) {
    // A pending screen's refresh job finishes before the fetch starts.
    pendingScreen()?.refreshJob?.awaitCompletion()
    val json = try {
        fetchDetail(id, null) as JSONObject
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that a cancelled load is never shown as a failure.
        throw e
    } catch (e: Exception) {
        // Only the latest request for the selected item reports its failure.
        if (generation == requestGeneration && selectedId.value == id) {
            errorMessage.value = describeError(e, "加载失败，请稍后重试")
        }
        if (generation == requestGeneration) setLoading(false)
        return
    }
    // A later request changes requestGeneration, so a stale reply is dropped here. For example,
    // generation 3 arriving after request 4 has started changes nothing.
    if (generation == requestGeneration && isLoading()) {
        setLoading(false)
        detail.value = json
        DetailCache.put(cacheKey, json)
        recents.record(json)
        setPending(null)
        onDetailLoaded(id, json)
        afterDetailLoaded(id, generation)
    }
}
