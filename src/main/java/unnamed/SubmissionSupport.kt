package unnamed

import org.json.JSONObject

/** NoteActionHandler as SubmissionRepository calls it: a deleted local id (kind 1) or a page of listed submissions (kind 0). */
fun NoteActionHandler.handle(value: Any?): Any? = invoke(value)

fun NoteActionHandler.addPage(items: List<JSONObject>): Any? = invoke(items)

/** ActionDispatcher3 kind 0 as SubmissionRepository calls it: the pending local material cards. */
@Suppress("UNCHECKED_CAST")
fun ActionDispatcher3.current(): List<JSONObject> = (invoke() as? List<JSONObject>).orEmpty()

/** The selected submission id and what was cached for it ([kind] and [flag] are the slot's construction arguments). */
class SelectionSlot(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField
    var key: Int? = null

    @JvmField
    var cached: Any? = null
}

/** SubmissionRepository's merge helpers (SharedMathUtils in its text). */
object SubmissionMerge {
    /** A listed or fetched submission merged with the local copy (mergeLocalProgress). */
    fun mergeProgressJson(local: JSONObject?, incoming: JSONObject): JSONObject = mergeLocalProgress(local, incoming)
}

fun mergeProgressJson(local: JSONObject?, incoming: JSONObject): JSONObject = mergeLocalProgress(local, incoming)

/** A task card merged with a progress event (SharedMathUtils mergeTaskJson(task, event)). */
fun JSONObject.mergeTaskJson(event: JSONObject): JSONObject = mergeTaskJson(this, event)

/**
 * The material list after a refresh of the first page: cached submissions created locally but not
 * listed yet ([unlistedIds]) first, then the fetched page, then, when the page did not reach the
 * end, the cached submissions of later pages.
 */
fun mergeTaskJson(
    cached: List<JSONObject>,
    unlistedIds: Set<Int>,
    fetched: List<JSONObject>,
    complete: Boolean,
): List<JSONObject> {
    val fetchedIds = fetched.map { it.optInt("id") }.toSet()
    val unlisted = cached.filter { it.optInt("id") in unlistedIds && it.optInt("id") !in fetchedIds }
    val later = if (complete) {
        emptyList()
    } else {
        cached.filter { it.optInt("id") !in fetchedIds && it.optInt("id") !in unlistedIds }
    }
    return unlisted + fetched + later
}

/**
 * Whether a listed submission is stored: one still processing under the client request id of a
 * pending local card is represented by that card instead.
 */
fun keepServerEntry(entry: JSONObject, clientRequestIds: Set<String>): Boolean {
    val requestId = jsonString("client_request_id", "", entry)
    return requestId.isBlank() || requestId !in clientRequestIds || !SourceStateResolver.isProcessing(entry)
}

/** Same rule as keepServerEntry (CoroutineLauncher in SubmissionsLoadCoroutine.kt). */
object SubmissionVisibility {
    fun isSubmissionVisible(entry: JSONObject, clientRequestIds: Set<String>): Boolean = keepServerEntry(entry, clientRequestIds)
}

/** Full submission payloads (with sentences) kept beside the list entries. */
object VirtualCache {
    /** True when the submission carries its sentences. */
    @JvmStatic
    fun hasDetails(submission: JSONObject): Boolean = submission.opt("sentences") is org.json.JSONArray

    /**
     * The cached full payload brought up to the list entry: the entry's fields except sentences
     * overlay the detail. Null without a detail.
     */
    @JvmStatic
    fun mergeSubmission(entry: JSONObject?, detail: JSONObject?): JSONObject? {
        if (detail == null || !hasDetails(detail)) return null
        if (entry == null) return detail
        val merged = JSONObject(detail.toString())
        for (key in entry.keys()) {
            if (key != "sentences") merged.put(key, entry.get(key))
        }
        return merged
    }
}

/** SubmissionRepository's companion parser, for its extension functions. */
fun parseSubmissions(obj: JSONObject): List<JSONObject> = SubmissionRepository.parseSubmissions(obj)

/** Writes a material snapshot to the per-user cache. */
class SnapshotWriter(private val api: ApiService) {
    suspend fun write(key: String, value: JSONObject) = api.saveSnapshot(key, value)
}

// SubmissionRepository state as its extension functions (SubmissionsLoadCoroutine.kt) name it.
internal val SubmissionRepository.clientRequestIds: Set<String> get() = getClientRequestIds()
internal val SubmissionRepository.materialCache: NoteActionHandler get() = pageHook()
internal val SubmissionRepository.errorMessage get() = errorState()
internal val SubmissionRepository.materialsFetcher: SnapshotWriter get() = SnapshotWriter(api)
internal var SubmissionRepository.syncing: Boolean
    get() = syncingState().value
    set(value) {
        syncingState().value = value
    }

// SubmissionRepository as PracticeViewModel (its itemQueue) calls it.

/** Refreshes the materials list (a forced refresh, throttled by the repository). */
fun SubmissionRepository.refresh() = scheduleRefresh(true)

/** The material cards shown: pending local cards first, then the listed submissions. */
fun SubmissionRepository.submissions(): List<JSONObject> = getPendingSubmissions()

val SubmissionRepository.isLoading get() = loadingState()

fun SubmissionRepository.findLocal(id: Int): JSONObject? = findPendingById(id)

fun SubmissionRepository.isSelected(id: Int): Boolean = getSelectedId() == id

fun SubmissionRepository.select(id: Int, userInitiated: Boolean) = selectSubmission(id, userInitiated)

/** The selected submission with its sentences, or null. */
fun SubmissionRepository.currentDetail(): JSONObject? = getSelectedSubmission()
