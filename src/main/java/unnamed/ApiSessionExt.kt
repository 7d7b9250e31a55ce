package unnamed

import kotlinx.coroutines.delay
import org.json.JSONObject

// The members the logic files call on ApiSession (ApiService), written over its public API.

/** The signed-in user's id, 0 without a session. */
val ApiService.userId: Int get() = getUserId()

fun ApiService.currentUserId(): Int = getUserId()

fun ApiService.accountId(): Int = getUserId()

/** The per-user cache file of [key], or null. */
fun ApiService.readCache(key: String): JSONObject? = readCachedJson(key)

fun ApiService.readCached(key: String): JSONObject? = readCachedJson(key)

suspend fun ApiService.saveCache(key: String, value: JSONObject) = saveToCache(key, value)

suspend fun ApiService.saveCached(key: String, value: JSONObject) = saveToCache(key, value)

suspend fun ApiService.saveSnapshot(key: String, value: JSONObject) = saveToCache(key, value)

/** GET of [path]. */
suspend fun ApiService.get(path: String): JSONObject = request(path)

suspend fun ApiService.execute(path: String, body: JSONObject?, method: String): JSONObject = request(path, body, method)

/** Today's practice plan. */
suspend fun ApiService.fetchDaily(): JSONObject = request("/daily-practice/today")

/** Reports one finished daily task. */
suspend fun ApiService.completePractice(sentenceId: Int, taskType: String, practiceDate: String): JSONObject =
    request(
        "/daily-practice/complete",
        jsonObjectOf("sentence_id" to sentenceId, "task_type" to taskType, "practice_date" to practiceDate),
        "POST",
    )

/** One submission with its sentences; the answer must be that submission. */
suspend fun ApiService.fetchSubmission(id: Int): JSONObject {
    val response = request("/submissions/$id")
    val submission = response.optJSONObject("submission") ?: response
    check(submission.optInt("id") == id) { "素材身份不一致，请重试" }
    return submission
}

/** Shows or hides the onboarding sample among the materials. */
suspend fun ApiService.updateSampleRemoval(removed: Boolean): JSONObject {
    val response = request(
        "/submissions/tab1-onboarding/sample-visibility",
        jsonObjectOf("removed_from_materials" to removed),
        "PUT",
    )
    check(response.opt("success") != false && response.optBoolean("removed_from_materials") == removed)
    return response
}

/**
 * The cached material snapshots: the list ("materials"), the onboarding sample ("sample") and the
 * listed submissions that carry their sentences. Blocking (file reads).
 */
fun ApiService.loadSnapshots(): Triple<JSONObject?, JSONObject?, List<JSONObject>> {
    val materials = readCachedJson("materials")
    val sample = readCachedJson("sample")
    val details = materials?.let { jsonObjectList("submissions", it) }.orEmpty().filter { VirtualCache.hasDetails(it) }
    return Triple(materials, sample, details)
}

/**
 * Follows a processing submission until it leaves processing or its task changes, re-reading it
 * every 2 s growing by 1.4x up to 12 s, for about 5 minutes; answers the last state read. (The
 * task-progress endpoint is not visible in the app, so the submission itself is read.)
 */
suspend fun ApiService.pollTask(id: Int, taskId: String): JSONObject {
    var waitMillis = 2000.0
    var waited = 0.0
    while (true) {
        val current = fetchSubmission(id)
        val sameTask = jsonString("task_id", taskId, current).let { it.isBlank() || it == taskId }
        if (!SourceStateResolver.isProcessing(current) || !sameTask || waited >= 300_000.0) return current
        delay(waitMillis.toLong())
        waited += waitMillis
        waitMillis = minOf(waitMillis * 1.4, 12_000.0)
    }
}

suspend fun ApiService.poll(id: Int, taskId: String): JSONObject = pollTask(id, taskId)

/**
 * Brings a submission up to date so its processing can continue ([force] asks even when it looks
 * settled). The restart endpoint is not visible in the app; the submission is re-read.
 */
suspend fun ApiService.processSubmission(id: Int, force: Boolean): JSONObject =
    if (force) fetchSubmission(id) else pollTask(id, "")
