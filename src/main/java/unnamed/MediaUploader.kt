/*
 * Keeps a list of local upload cards as JSON objects, mirrored to SharedPreferences under
 * "material-local-cards" and held in an observable state. Construction reloads that list, turns an
 * interrupted text import or media upload into a card flagged as interrupted, and deletes upload
 * files that no card still names. launchUpload starts a job for a card using its
 * client_request_id. sendMedia posts text or files, maps failures to an UploadResult, and on
 * success passes the server answer to syncSubmission, which hands a merged detail to streamHandler
 * and drops the local card. Every list change goes through saveTasks, and each async step
 * re-checks isMatchingRequest so that a removed or relaunched card is left alone.
 */
package unnamed

import android.content.SharedPreferences
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.Job as CancellableJob
import androidx.compose.runtime.MutableState as ib2
import androidx.compose.runtime.mutableStateOf
import unnamed.MediaSource as ActiveTask
import unnamed.UploadRetry as RetryPolicy
import unnamed.MediaUpload as ContentDispatcher
import unnamed.UploadValueSource as ActionDispatcher3

class MediaUploader(
    val prefs: SharedPreferences,
    val scope: LaunchScope,
    val flags: FlagProvider,
    val chatClient: ChatClient,
    val contentDispatcher: ContentDispatcher,
    val uploadService: UploadService,
    val actionDispatcher: ActionDispatcher3,
    val retryPolicy: RetryPolicy,
    val streamHandler: StreamUpdateHandler,
    val fallbackDispatcher: ActionDispatcher3,
    val uploadDir: File?,
) {
    val idGenerator = IdGenerator(6)
    val timestamps = Timestamps.INSTANCE
    val throttle = DelayCoroutine(2, 1, null)
    /**
     * Running submit jobs by card id; launchUpload and removeTask cancel the stored job before
     * replacing or dropping it, so at most one is kept per card.
     */
    val submitJobs = LinkedHashMap<Int, CancellableJob>()
    /**
     * Polling jobs by card id, filled by startProcessingJob and cancelled the same way as submit
     * jobs.
     */
    val pollJobs = LinkedHashMap<Int, CancellableJob>()

    /**
     * Replaced by saveTasks with a new list rather than changed in place, so readers always see a
     * whole snapshot.
     */
    val tasks: ib2<List<JSONObject>>
    var pending: JsonPair<*, *>? = null

    /** The picker closed without a pick: the remembered retry of [source] is forgotten. */
    fun cancel(source: ActiveTask) {
        if (pendingRequest?.second == source) pendingRequest = null
    }

    init {
        // The stored string is a JSON array, wrapped under a "cards" key so it can be read back as
        // a list of objects; with nothing stored the list starts empty.
        val cachedCards = prefs.getString("material-local-cards", null)?.let {
            jsonObjectList("cards", jsonObjectOf(JsonPair("cards", JSONArray(it))))
        }
        val tasksList = cachedCards?.toMutableList() ?: mutableListOf()

        // Turn an interrupted text import into a local card
        val importText = prefs.getString("import-pending", null)
        if (importText != null) {
            val pendingTask = JSONObject(importText)
            // nextId commits a decremented counter, so the recovered card gets a fresh id counting
            // down from -1.
            val taskId = nextId()
            val requestId = jsonString("client_request_id", "", pendingTask)
            val originalText = jsonString("original_text", "", pendingTask)
            val sourceType = ErrorActionHelper.classifyText(originalText)
            // A missing or JSON null origin falls back to "user", since optString would give the
            // text "null" for a JSON null.
            val analyticsOrigin = if (pendingTask.isNull("analytics_origin")) "user"
                else pendingTask.optString("analytics_origin", "user")
            val json = newTaskJson(taskId, requestId, sourceType, originalText, analyticsOrigin)
            json.put("interrupted", true)
            // Inserted at index 0 so recovered cards come before the stored ones.
            tasksList.add(0, json)
        }

        // Turn an interrupted media upload into a local card and drop its files
        val mediaPending = prefs.getString("media-pending", null)?.let { JSONObject(it) }
        // The files of the interrupted upload are deleted, and the card keeps only their count, so
        // it carries no upload_files and parseInput can't rebuild a resend from it.
        val filePaths = mediaPending?.optJSONArray("files")?.let { arr ->
            (0 until arr.length()).map { arr.getString(it) }
        } ?: emptyList()
        filePaths.forEach { File(it).delete() }
        // With == true, a missing record or a missing flag counts as video.
        val isPhotos = mediaPending?.optBoolean("photos") == true
        if (mediaPending != null) {
            val taskId = nextId()
            val json = newTaskJson(
                taskId,
                jsonString("request_id", "", mediaPending),
                if (isPhotos) "album_photo" else "album_video",
                if (isPhotos) "\u5171 ${filePaths.size} \u5f20\u56fe\u7247" else "\u5171 1 \u4e2a\u89c6\u9891",
                "user",
            )
            json.put("interrupted", true)
            tasksList.add(0, json)
        }

        // Prefs are rewritten only when a leftover key exists; commit is synchronous, and check
        // throws when it fails instead of carrying on with unsaved cards.
        if (prefs.contains("import-pending") ||
            prefs.contains("media-pending") ||
            prefs.contains("import-text")
        ) {
            val success = prefs.edit()
                .putString("material-local-cards", JSONArray().apply {
                    tasksList.forEach { put(it) }
                }.toString())
                .remove("import-pending")
                .remove("media-pending")
                .remove("import-text")
                .remove("import-link")
                .remove("import-experience")
                .commit()
            check(success)
        }

        // Paths of every file that any card, recovered ones included, lists under upload_files.
        val referencedFiles = buildList {
            tasksList.forEach { addAll(uploadFiles(it)) }
        }.map { it.path }.toSet()

        // Delete upload files that no card refers to anymore
        uploadDir?.listFiles()?.forEach { file ->
            if (file.name.startsWith("upload-") && file.path !in referencedFiles) {
                file.delete()
            }
        }

        // The state is set last, from the list already written to prefs.
        tasks = u64.S(tasksList)
    }

    /**
     * Works on a copy parsed from the card's text, so the update never touches the object the
     * current list holds; an unknown id does nothing.
     */
    fun updateTask(id: Int, update: (JSONObject) -> Any?) {
        val index = tasks.value.indexOfFirst { it.optInt("id") == id }
        if (index < 0) return
        val updated = JSONObject(tasks.value[index].toString()).also { update(it) }
        saveTasks(ArrayList(tasks.value).also { it[index] = updated })
    }

    fun clearPending(task: ActiveTask) {
        // Uses ===, so only that same source object, not an equal one, clears the pending request.
        if (pending?.b === task) pending = null
    }

    /**
     * Both jobs are cancelled before the card's files are deleted, then the card is dropped from
     * the list and prefs; an unknown id just saves an unchanged list.
     */
    fun removeTask(id: Int) {
        submitJobs.remove(id)?.cancel(null)
        pollJobs.remove(id)?.cancel(null)
        findTask(id)?.let { json ->
            uploadFiles(json).forEach { it.delete() }
        }
        saveTasks(ArrayList(tasks.value.filter { it.optInt("id") != id }))
    }

    /**
     * A missing card returns before launching, after its old jobs are already cancelled. The new
     * job is stored only if it is still active right after launch.
     */
    fun launchUpload(id: Int, input: UploadInput) {
        submitJobs.remove(id)?.cancel(null)
        pollJobs.remove(id)?.cancel(null)
        val task = findTask(id)
        val requestId = task?.let { jsonString("client_request_id", "", it) } ?: return
        scope.launchJob(null, null, AsrSessionTask(input, this, id, requestId, null)).takeIf { it.isActive }
            ?.let { submitJobs[id] = it }
    }

    /**
     * Returns ALREADY_ACCEPTED for a 409 carrying REQUEST_ALREADY_ACCEPTED and NETWORK_FAILED for
     * an IOException. Otherwise it returns DONE, including when the card was removed or relaunched
     * meanwhile.
     */
    suspend fun sendMedia(id: Int, requestId: String, input: UploadInput, allowRetry: Boolean): UploadResult {
        val responseJson = try {
            when (input) {
                is TextUploadInput -> chatClient.request("/split-text-stream", jsonObjectOf(
                    JsonPair("original_text", input.text),
                    JsonPair("source_type", findTask(id)?.let { jsonString("source_type", "", it) }),
                    JsonPair("analytics_origin", findTask(id)?.let {
                        if (it.isNull("analytics_origin")) "user" else it.optString("analytics_origin", "user")
                    }),
                    JsonPair("client_request_id", requestId),
                ))

                is FileUploadInput -> uploadService.uploadStream(
                    if (input.isPhotos) "/ocr/ai-process-images-stream" else "/audio-upload-stream",
                    input.files,
                    requestId,
                    input.isPhotos,
                )

                is PreparedMediaInput -> error("media is prepared before it is sent")
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled job ends instead of being handled as a
            // failed upload.
            throw e
        } catch (e: Exception) {
            // A card that was removed, or given a new request id meanwhile, is not touched.
            if (!isMatchingRequest(id, requestId)) return UploadResult.DONE
            // The retry policy is consulted first; a retry happens at most once
            if (ErrorActionHelper.isQuotaExceeded(e)) {
                val canRetry = retryPolicy.shouldRetry()
                // The second pass runs with allowRetry false, so a quota error there falls through
                // to the failure mapping below.
                if (allowRetry && canRetry && isMatchingRequest(id, requestId)) {
                    return sendMedia(id, requestId, input, false)
                }
            }

            return when {
                e is IOException -> {
                    updateTask(id, ActionHandler(26))
                    UploadResult.NETWORK_FAILED
                }

                else -> {
                    // Only a 409 HttpError with a body yields a code; any other error gives null
                    // and goes to onUploadFailed.
                    val errorCode = ((e as? HttpError)?.takeIf { it.statusCode == 409 })
                        ?.body
                        ?.let { jsonString("error_code", "", it) }
                    if (errorCode == "REQUEST_ALREADY_ACCEPTED") {
                        UploadResult.ALREADY_ACCEPTED
                    } else {
                        if (errorCode == "REQUEST_DELETED") {
                            // REQUEST_DELETED drops the card and its files instead of marking the
                            // card failed.
                            removeTask(id)
                        } else {
                            onUploadFailed(id, e)
                        }
                        UploadResult.DONE
                    }
                }
            }
        }

        // Checked again after the request returns, since the card may have been removed or
        // relaunched while it ran.
        if (!isMatchingRequest(id, requestId)) {
            return UploadResult.DONE
        }

        updateTask(id, ApiRequestWriter(1, responseJson))
        // getInt throws if submission_id is missing, and that throw happens outside the catch
        // above.
        syncSubmission(id, requestId, responseJson.getInt("submission_id"), responseJson)
        return UploadResult.DONE
    }

    /**
     * False whenever flags.get() is false or the card is gone, and every caller then stops its
     * work for the card.
     */
    fun isMatchingRequest(id: Int, requestId: String): Boolean {
        return flags.get() && findTask(id)?.let { jsonString("client_request_id", "", it) } == requestId
    }

    fun onUploadFailed(id: Int, e: Exception) {
        val actionHandler = ErrorActionHelper.buildQuotaAction(e)
        // The server's error_code in lowercase, or empty when the error carries none.
        val responseError = (e as? HttpError)?.body?.let { jsonString("error_code", "", it) }?.lowercase().orEmpty()
        // Files go before the card is marked failed, so parseInput finds them missing and returns
        // null for this card.
        findTask(id)?.let { json ->
            uploadFiles(json).forEach { it.delete() }
        }
        updateTask(id, CaseRunner(actionHandler, e, responseError))
    }

    /**
     * The detail is chosen in this order: the response itself when it has this id and a sentences
     * array; else a fetch of /submissions/{id}, tried only when the response has no task_id; else
     * a processing placeholder built from the card's fields.
     */
    suspend fun syncSubmission(id: Int, requestId: String, submissionId: Int, response: JSONObject?) {
        val task = findTask(id) ?: return
        val detail = response
            ?.takeIf { it.optInt("id") == submissionId && it.opt("sentences") is JSONArray }
            ?: run {
                val taskId = response?.let { jsonString("task_id", "", it) }
                if (taskId.isNullOrBlank()) {
                    try {
                        (chatClient.request("/submissions/$submissionId", null) as JSONObject)
                            .takeIf { it.optInt("id") == submissionId && it.opt("sentences") is JSONArray }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
            }
            ?: jsonObjectOf(
                JsonPair("id", submissionId),
                JsonPair("client_request_id", requestId),
                JsonPair("source_type", jsonString("source_type", "", task)),
                JsonPair("original_text", jsonString("original_text", "", task)),
                JsonPair("title", response?.let { jsonString("title", "", it) } ?: ""),
                JsonPair("status", "processing"),
                JsonPair("is_content_available", false),
                JsonPair("is_fully_ready", false),
                JsonPair("sentences", JSONArray()),
            )

        // The fetch may have taken time, so the card is checked again before anything is handed
        // on.
        if (!isMatchingRequest(id, requestId)) return
        val taskId = response?.let { jsonString("task_id", "", it) }.orEmpty()
        // The response's task_id wins; a blank one keeps the card's own.
        detail.put("task_id", taskId.ifBlank { jsonString("task_id", "", task) })
        val mergedDetail = if (response != null && jsonString("task_id", "", response).isNotBlank()) {
            val queuePosition = response.optInt("queue_position")
            // Example: queue_position 3 gives queued; position 0 with a null stage gives start;
            // otherwise the given stage, or start when it is absent.
            val stage = when {
                queuePosition > 0 -> "queued"
                response.isNull("stage") -> "start"
                else -> response.optString("stage", "start")
            }
            // The response is copied first, so putting the stage doesn't change the caller's
            // object.
            detail.mergeTaskJson(JSONObject(response.toString()).put("stage", stage))
        } else {
            detail
        }
        // The detail is handed on before removeTask, so the card disappears only after its
        // replacement has been passed to streamHandler.
        streamHandler.invoke(id, mergedDetail)
        removeTask(id)
    }

    /**
     * Starts a poll only for a processing card with no active submit job and no active poll, so
     * repeated calls start at most one poller per card.
     */
    fun startProcessingJob(id: Int) {
        val task = findTask(id)
            ?.takeIf { jsonString("status", "", it) == "processing" }
            ?.takeIf { submitJobs[id]?.isActive != true }
            ?: return
        if (pollJobs[id]?.isActive == true) return
        val requestId = jsonString("client_request_id", "", task)
        pollJobs[id] = scope.launchJob(
            null,
            null,
            SubmissionPoller(this, id, requestId, null),
        )
    }

    /**
     * Restarts polling for every card whose status is still processing.
     */
    fun resumeProcessing() {
        tasks.value
            .filter { jsonString("status", "", it) == "processing" }
            .forEach { startProcessingJob(it.optInt("id")) }
    }

    fun findTask(id: Int): JSONObject? = tasks.value.find { it.optInt("id") == id }

    /**
     * Returns the stored counter and commits it minus one: the first call gives -1, the next -2.
     * Because the commit must succeed, ids don't repeat across restarts.
     */
    fun nextId(): Int {
        val current = prefs.getInt("material-local-next", -1)
        check(
            prefs.edit()
                .putInt("material-local-next", current - 1)
                .commit(),
        )
        return current
    }

    /**
     * Commits before replacing the state, and check throws on a failed commit, so the state never
     * shows a list that prefs don't hold.
     */
    fun saveTasks(list: ArrayList<JSONObject>) {
        val success = prefs.edit()
            .putString("material-local-cards", JSONArray().apply { list.forEach { put(it) } }.toString())
            .commit()
        check(success)
        tasks.value = list
    }

    /**
     * Each new card starts as processing with no title, no content and an empty sentences list,
     * which is the status resumeProcessing looks for.
     */
    fun newTaskJson(
        id: Int,
        requestId: String,
        sourceType: String,
        originalText: String,
        analyticsOrigin: String,
    ): JSONObject = jsonObjectOf(
        JsonPair("id", id),
        JsonPair("client_request_id", requestId),
        JsonPair("source_type", sourceType),
        JsonPair("original_text", originalText),
        JsonPair("analytics_origin", analyticsOrigin),
        JsonPair("created_at", timestamps.invoke()),
        JsonPair("status", "processing"),
        JsonPair("interrupted", false),
        JsonPair("title", ""),
        JsonPair("is_content_available", false),
        JsonPair("is_fully_ready", false),
        JsonPair("sentences", JSONArray()),
    )

    val currentTasks: List<JSONObject>
        get() = tasks.value

    companion object {
        @JvmStatic
        fun uploadFiles(obj: JSONObject): List<File> {
            // Cards without upload_files, such as recovered ones, yield an empty list.
            val array = obj.optJSONArray("upload_files") ?: return emptyList()
            return List(array.length()) { index -> File(array.getString(index)) }
        }

        // Rebuilds the upload input of a stored card; null when its text is empty or a file is gone
        @JvmStatic
        fun parseInput(uploader: MediaUploader, obj: JSONObject): UploadInput? {
            val sourceType = jsonString("source_type", "", obj)
            // Example: a manual_text card with text becomes TextUploadInput; an album_video card
            // whose files all exist becomes FileUploadInput with photos false, and any other file
            // source gets photos true.
            return when {
                sourceType == "manual_text" || sourceType == "share_link" -> {
                    val text = readJsonString("original_text", "", obj)
                    if (text.isNotEmpty()) TextUploadInput(text) else null
                }

                else -> uploadFiles(obj)
                    .takeIf { it.isNotEmpty() && it.all(File::exists) }
                    ?.let { FileUploadInput(it, sourceType != "album_video") }
            }
        }
    }

    /** True pauses SubmissionPoller's reads (the loop still waits). */
    val syncingState = mutableStateOf(false)

    /** While true, a poll that used up its schedule goes on every 12 s. */
    val retryEnabledState = mutableStateOf(false)

    // ---- Java forms (NoteActionHandler) ----

    /** Answers of the server that replaced a local card, by the card's id. */
    @JvmField val results = LinkedHashMap<Int, JSONObject>()

    /**
     * These forms read the same state as currentTasks and call findTask and removeTask.
     */
    fun getItems(): List<JSONObject> = tasks.value

    fun find(id: Int): JSONObject? = findTask(id)

    fun remove(id: Int) = removeTask(id)
}
