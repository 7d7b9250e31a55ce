package unnamed

import java.util.concurrent.CancellationException
import org.json.JSONArray
import org.json.JSONObject
import unnamed.SubmissionVisibility as CoroutineLauncher

/**
 * Loads one page of submissions starting at [skip].
 * [generation] is compared with the repository's current generation so that results of a superseded load are ignored.
 */
public suspend fun SubmissionRepository.loadSubmissions(skip: Int, generation: Int) {
    try {
        val response = api.request(
            "/submissions?include_details=false&limit=30&skip=$skip", null, "GET"
        ) as JSONObject
        val batch = parseSubmissions(response)
        // Results that arrive after the session ended or after a newer load started are dropped
        // before any state is changed.
        if (!isSessionValid() || generation != this.generation) return
        totalCount = response.getInt("total_count")
        // An empty page marks the list as fully loaded
        loadedCount = if (batch.isEmpty()) totalCount else minOf(totalCount, skip + batch.size)

        val todayArray = batch.filter { CoroutineLauncher.isSubmissionVisible(it, clientRequestIds) }
        // Merge each item with the locally known submission of the same id
        val todaySubs = todayArray.map { obj ->
            val existing = findSubmission(obj.optInt("id"))
            mergeProgressJson(existing, obj)
        }

        // Keep the latest item of each id in its first position and drop hidden items
        val loaded = getSubmission()?.let { jsonObjectList("submissions", it) }.orEmpty() + todaySubs
        val merged = loaded
            .associateBy { item -> item.getInt("id") }
            .values
            .filter { item -> !item.isDeletedOrHidden() }
        // The response is copied so total_count and its other fields are kept, with only
        // submissions replaced.
        setSubmission(JSONObject(response.toString()).put("submissions", JSONArray(merged)))
        todaySubs.forEach { item -> processSubmission(item) }

        materialsFetcher.write("materials", getSubmission()!!)
        materialCache.addPage(todaySubs)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is not reported as a load error.
        throw e
    } catch (e: Exception) {
        if (isSessionValid() && generation == this.generation) {
            errorMessage.value = describeError(e, "\u7d20\u6750\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
        }
    } finally {
        // Only the current load clears syncing, so a superseded load cannot end a newer load's
        // syncing state.
        if (isSessionValid() && generation == this.generation) syncing = false
    }
}
