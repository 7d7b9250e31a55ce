package unnamed

import java.io.File
import java.io.IOException
import java.time.Instant
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Where picked media comes from (NONE = nothing picked). */
enum class MediaSource { NONE, CAMERA, ALBUM_PHOTO, ALBUM_VIDEO }

/** MediaUploader's session check: true while the uploader's user is still signed in. */
fun interface FlagProvider {
    fun get(): Boolean
}

/** A JSON call of the uploader: POST of [body], or GET without one. */
fun interface ChatClient {
    suspend fun request(path: String, body: JSONObject?): JSONObject
}

/** Uploads media files (photos, or one audio file) with the card's client request id; the answer is as for a text import. */
fun interface UploadService {
    suspend fun uploadStream(path: String, files: List<File>, requestId: String, isPhotos: Boolean): JSONObject
}

/** Another media upload of the same shape (MediaUploader's contentDispatcher). */
fun interface MediaUpload {
    suspend fun uploadStream(path: String, files: List<File>, requestId: String, isPhotos: Boolean): JSONObject
}

/** Asked once when an upload hit QUOTA_EXCEEDED: true when it is worth sending again (MediaUploader's RetryPolicy). */
fun interface UploadRetry {
    suspend fun shouldRetry(): Boolean
}

/** What one material card sends. */
sealed class UploadInput

/** Pasted text or a share link. */
class TextUploadInput(@JvmField val text: String) : UploadInput()

/** Prepared upload files: JPEG photos, or one audio file extracted from a video. */
class FileUploadInput(@JvmField val files: List<File>, @JvmField val isPhotos: Boolean) : UploadInput()

/** Picked media not yet turned into upload files. */
class PreparedMediaInput(@JvmField val source: MediaSource, @JvmField val count: Int) : UploadInput()

/** How a send ended. */
enum class UploadResult { DONE, NETWORK_FAILED, ALREADY_ACCEPTED }

/** Where a poll of a processing card stands (SubmissionPoller). */
enum class SubmissionStatus { WAITING, RETRY, STOPPED, DONE }

/** Ids for local turns and requests (the argument is the generator's construction kind). */
class IdGenerator(@JvmField val kind: Int) {
    fun nextId(): String = UUID.randomUUID().toString()
}

/** The current time as ISO-8601 text (created_at of local cards). */
class Timestamps private constructor() : () -> String {
    override fun invoke(): String = Instant.now().toString()

    companion object {
        @JvmField
        val INSTANCE = Timestamps()
    }
}

/** A pause of [seconds] x [times] (MediaUploader.throttle); the last argument is the lambda's completion. */
class DelayCoroutine(
    @JvmField val seconds: Int,
    @JvmField val times: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(seconds * 1000L * times)
    }
}

/** launch with nullable context and start, as MediaUploader calls it. */
fun CoroutineScope.launchJob(
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: suspend (CoroutineScope) -> Unit,
): Job = launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block(this) }

/** The second element of a pair (the Java field name b). */
val <A, B> Pair<A, B>.b: B get() = second

/**
 * Marks a card failed after its upload failed: the quota action (text, action) when there is one,
 * otherwise the error's own text; the upload files are gone, so the card can only be sent again by
 * the user.
 */
class CaseRunner(
    private val quotaAction: Pair<*, *>?,
    private val error: Exception,
    private val errorCode: String,
) : (JSONObject) -> Unit {
    override fun invoke(card: JSONObject) {
        val message = (quotaAction?.first as? String)?.takeIf { it.isNotBlank() }
            ?: userMessage(error, "上传失败，请重试")
        card.put("status", "failed").put("interrupted", false)
        (quotaAction?.second as? JSONObject)?.let { card.put("failure_action", it) }
        card.put("metadata", jsonObjectOf("failure_message" to message, "failure_code" to errorCode))
        card.remove("upload_files")
    }
}

/** Runs one card's send (MediaUploader.launchUpload); the last argument is the lambda's completion. */
class AsrSessionTask(
    private val input: UploadInput,
    private val uploader: MediaUploader,
    private val id: Int,
    private val requestId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (uploader.sendMedia(id, requestId, input, true)) {
            // An accepted request is followed until the server lists it.
            UploadResult.ALREADY_ACCEPTED -> uploader.startProcessingJob(id)
            UploadResult.NETWORK_FAILED, UploadResult.DONE -> Unit
        }
    }
}

/** Follows one processing card (MediaUploader.startProcessingJob); the last argument is the lambda's completion. */
class SubmissionPoller(
    private val uploader: MediaUploader,
    private val id: Int,
    private val requestId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = uploader.pollSubmission(id, requestId)
}

/** Looks a submission up by the client request id of a card (404 = none yet). */
class SubmissionLookup(private val client: ChatClient) {
    suspend fun statusFor(requestId: String): JSONObject? {
        require(requestId.matches("[a-zA-Z0-9-]+".toRegex()))
        return try {
            client.request("/submissions/by-client-request/$requestId", null).takeIf { it.optInt("id") > 0 }
        } catch (e: HttpError) {
            if (e.statusCode == 404) null else throw e
        }
    }
}

// MediaUploader state and steps as SubmissionPoller.kt names them.

/** The card of a local id. */
fun MediaUploader.fetchStatus(id: Int): JSONObject? = findTask(id)

val MediaUploader.submissionApi: SubmissionLookup get() = SubmissionLookup(chatClient)

/** True while the card is still there with this request id and the user is unchanged. */
fun MediaUploader.isActivePollSubmission(id: Int, requestId: String): Boolean = isMatchingRequest(id, requestId)

fun MediaUploader.updateEntry(id: Int, transform: (JSONObject) -> Any?) = updateTask(id, transform)

/** The upload a card can be sent with again, or null when its text or files are gone. */
fun MediaUploader.pendingUploadOf(card: JSONObject): UploadInput? = MediaUploader.parseInput(this, card)

suspend fun MediaUploader.pollDelay(millis: Long) = delay(millis)

/** The server now lists the card as [submissionId]: hand it over (syncSubmission removes the card). */
suspend fun MediaUploader.pollOnce(id: Int, requestId: String, submissionId: Int, response: JSONObject?) =
    syncSubmission(id, requestId, submissionId, response)

/** Sends the card again; STOPPED when it is settled, RETRY after a network failure, WAITING while accepted. */
suspend fun MediaUploader.resumeUpload(id: Int, requestId: String, input: UploadInput, allowRetry: Boolean): SubmissionStatus =
    when (sendMedia(id, requestId, input, allowRetry)) {
        UploadResult.DONE -> SubmissionStatus.STOPPED
        UploadResult.NETWORK_FAILED -> SubmissionStatus.RETRY
        UploadResult.ALREADY_ACCEPTED -> SubmissionStatus.WAITING
    }

/** IOException check kept for callers that classify failures. */
internal fun isNetworkFailure(e: Throwable): Boolean = e is IOException

/** A value source (MediaUploader's actionDispatcher: offline check, fallbackDispatcher: the user's shown name). */
fun interface UploadValueSource {
    fun get(): Any?
}

// MediaUploader as PracticeViewModel calls it.

/** True when the device is offline (the actionDispatcher source). */
fun MediaUploader.isOffline(): Boolean = actionDispatcher.get() == true

fun MediaUploader.nextLocalId(): Int = nextId()

/** The signed-in user's shown name (the fallbackDispatcher source). */
fun MediaUploader.currentTitle(): String = fallbackDispatcher.get()?.toString().orEmpty()

/** A new local card for picked media ([title] is not stored: the server names the material). */
fun MediaUploader.buildMessage(id: Int, title: String, sourceType: String, summary: String, origin: String): JSONObject =
    newTaskJson(id, UUID.randomUUID().toString(), sourceType, summary, origin)

fun MediaUploader.messages(): List<JSONObject> = tasks.value

fun MediaUploader.setMessages(cards: List<JSONObject>) = saveTasks(ArrayList(cards))

/**
 * Prepares the picked media of card [id] off the main thread (the callback answers the upload
 * files), stores the files on the card (SuspendStateMachine kind 26) and sends them. A failed
 * preparation marks the card failed with its message.
 */
@Suppress("UNCHECKED_CAST")
fun MediaUploader.track(id: Int, task: UploadTask) {
    val requestId = findTask(id)?.let { jsonString("client_request_id", "", it) } ?: return
    submitJobs[id] = scope.launchJob(null, null) {
        val files = try {
            withContext(Dispatchers.IO) { task.callback() as List<File> }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (isMatchingRequest(id, requestId)) onUploadFailed(id, e)
            return@launchJob
        }
        if (!isMatchingRequest(id, requestId)) {
            files.forEach(File::delete)
            return@launchJob
        }
        updateTask(id) { card -> SuspendStateMachine(26, files, Flag2().also { it.a = task.photos }).g(card) }
        launchUpload(id, FileUploadInput(files, task.photos))
    }
}

/** A new local card for pasted text or a share link (the add-material sheet's submit, which opens it and then sends it); answers its id. */
fun MediaUploader.importText(text: String, origin: String): Int {
    val id = nextId()
    val card = newTaskJson(id, UUID.randomUUID().toString(), ErrorActionHelper.classifyText(text), text, origin)
    saveTasks(ArrayList(listOf(card) + tasks.value))
    return id
}

/** The failed pick to resume: (card id, source). */
@Suppress("UNCHECKED_CAST")
var MediaUploader.pendingRequest: Pair<Int, MediaSource>?
    get() = pending as? Pair<Int, MediaSource>
    set(value) {
        pending = value
    }

/** Sends card [id] (again) when its text or files are still there. */
fun MediaUploader.resume(id: Int) {
    val card = findTask(id) ?: return
    MediaUploader.parseInput(this, card)?.let { launchUpload(id, it) }
}
