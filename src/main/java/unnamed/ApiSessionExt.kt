package unnamed

import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.Request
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

/** GET of [path], stored as the cache file of [key] (the start-up prefetch). */
suspend fun ApiService.prefetch(key: String, path: String): JSONObject = syncCache(key, path)

/** GET of [path]. */
suspend fun ApiService.get(path: String): JSONObject = request(path)

suspend fun ApiService.execute(path: String, body: JSONObject?, method: String): JSONObject = request(path, body, method)

/** Today's practice plan. */
suspend fun ApiService.fetchDaily(): JSONObject = request("/daily-practice/today")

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
 * Follows a processing submission: its task's progress stream (GET /split-text-stream/{taskId},
 * TextAction kind 0) hands each event to [onEvent] until it ends or fails; then the submission is
 * re-read until it leaves processing or its task changes, every 2 s growing by 1.4x up to 12 s,
 * for about 5 minutes; answers the last state read.
 */
suspend fun ApiService.pollTask(id: Int, taskId: String, onEvent: (JSONObject) -> Unit = {}): JSONObject {
    if (taskId.isNotBlank()) {
        @Suppress("UNCHECKED_CAST")
        val request = TextAction(0, taskId) as (Request.Builder) -> Unit
        try {
            readStream(request, 300L, onEvent)
        } catch (e: IOException) {
            // A broken stream leaves the task to the re-reads below, as a refused one does.
        } catch (e: HttpError) {
        }
    }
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

/** Marks a review item of today's plan as read. */
suspend fun ApiService.markReviewRead(item: JSONObject): JSONObject =
    request(
        "/daily-practice/review/complete",
        jsonObjectOf("id" to item.optInt("id"), "practice_date" to jsonString("practice_date", PracticeDates.today(), item)),
        "POST",
    )

/** Sends a batch of practice events (the analytics path is not visible in the app; chosen). */
suspend fun ApiService.logEvent(events: org.json.JSONArray): JSONObject =
    request("/analytics/events", jsonObjectOf("events" to events), "POST")

/** Sends a stored request {path, method, body} again. */
suspend fun ApiService.replay(stored: JSONObject): JSONObject =
    request(jsonString("path", "/", stored), stored.optJSONObject("body"), jsonString("method", "POST", stored))

/**
 * Posts one chat turn {sentence_id, scope, context_id, mode, user_input, turn_id, input_kind} to
 * its conversation session and answers the server's reply.
 */
suspend fun ApiService.sendMessage(message: JSONObject): JSONObject {
    val key = SessionKey(
        message.getInt("sentence_id"),
        jsonString("scope", "practice", message),
        jsonString("context_id", "", message),
        jsonString("mode", "expression", message),
    )
    val body = jsonObjectOf(
        "user_input" to jsonString("user_input", "", message),
        "mode" to key.mode,
        "turn_id" to jsonString("turn_id", "", message),
        "input_kind" to jsonString("input_kind", "text", message),
        "session_context" to jsonObjectOf("scope" to key.scope, "context_id" to key.contextId),
    )
    return request(key.toPath(), body, "POST")
}

/** The signed-in user's shown name (nickname, else the masked phone), or "". */
fun ApiService.displayName(): String {
    val session = sessionJson ?: return ""
    return jsonString("nickname", "", session).ifBlank { jsonString("phone_masked", "", session) }
}

/** Starts a material from text: POST of the text import body to [path]. */
suspend fun ApiService.createTextSubmission(path: String, body: JSONObject?): JSONObject =
    request(path, body, if (body == null) "GET" else "POST")

/**
 * Uploads a material's media: the files as multipart "files" (JPEG photos or one m4a audio file)
 * with client_request_id, on the long-timeout client.
 */
suspend fun ApiService.createSubmission(path: String, files: List<java.io.File>, requestId: String, isPhotos: Boolean): JSONObject =
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        val type = (if (isPhotos) "image/jpeg" else "audio/mp4").let { okhttp3.MediaType.Companion.run { it.toMediaType() } }
        val form = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
            .addFormDataPart("client_request_id", requestId)
        for (file in files) {
            form.addFormDataPart("files", file.name, okhttp3.RequestBody.Companion.run { file.asRequestBody(type) })
        }
        val token = sessionJson?.let { jsonString("access_token", "", it) }
        val request = ApiService.buildRequest(path, null, "GET", token).newBuilder().post(form.build()).build()
        clientFor(120L, true).newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            val json = runCatching { JSONObject(text) }.getOrNull()
            if (!response.isSuccessful) {
                throw HttpError(response.code, json?.let { jsonString("detail", "", it) }?.ifBlank { null } ?: response.code.toString(), json)
            }
            json ?: JSONObject()
        }
    }

/** Same upload (the view model hands both references to MediaUploader). */
suspend fun ApiService.uploadMedia(path: String, files: List<java.io.File>, requestId: String, isPhotos: Boolean): JSONObject =
    createSubmission(path, files, requestId, isPhotos)

/** After QUOTA_EXCEEDED: the quota is read again; an upload is retried once when text import (t1_input) is open again. */
suspend fun ApiService.shouldRetryUpload(): Boolean {
    val quota = runCatching { request("/quota-status") }.getOrNull() ?: return false
    saveToCache("quota", quota)
    val control = quota.optJSONObject("status")?.optJSONObject("entry_controls")?.optJSONObject("t1_input")
    return control == null || jsonString("mode", "", control).isBlank()
}
