package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject

// Types and helpers of PracticeViewModel (the practice tab's view model).

/** The practice tab's sections: the daily plan, the materials list, one material, or loading. */
enum class TaskState(@JvmField val section: Int) {
    DAILY(0), SUBMISSIONS(1), MATERIALS(1), LOADING(0);

    /** The daily plan and the materials list are tabs of their own; the others open over them. */
    fun isPrimaryTab(): Boolean = this == DAILY || this == SUBMISSIONS

    /** a section is shown (not loading). */
    fun isActive(): Boolean = this != LOADING
}

/**
 * The practice library's mode (PracticeViewModel2's state; PracticeViewModel2.kt calls it
 * NetworkState): DAILY = the library is closed and today's plan shows (IDLE), REVIEW = a preset
 * period, CUSTOM = a period outside the presets.
 */
enum class PracticeMode(@JvmField val label: String) {
    // labels of the mode panel (PracticeScreens.showModePanel); texts chosen.
    DAILY("每日练习"), REVIEW("复习"), CUSTOM("自由练习");

    companion object {
        @JvmField
        val IDLE = DAILY
    }
}

/** Dates of the practice plan, in the service's zone (Asia/Shanghai). */
object PracticeDates {
    private val zone: ZoneId = ZoneId.of("Asia/Shanghai")

    /** Today as yyyy-MM-dd. */
    @JvmStatic
    fun today(): String = LocalDate.now(zone).toString()

    @JvmStatic
    fun isToday(date: String): Boolean = date == today()

    /** True when the time is missing, unparsable or not in the future. */
    @JvmStatic
    fun isExpired(expiresAt: String): Boolean = parseInstant(expiresAt)?.isAfter(Instant.now()) != true
}

/** How a practised task ended: passed or not, and the reply it was judged on. */
class PracticeOutcome(@JvmField val passed: Boolean, @JvmField val reference: String?)

/** What the practice tab shows. */
sealed class PracticeUiState : PlaybackStatus

/** A task (daily item or free practice) with its chat. */
data class TaskUiState(
    @JvmField val task: JSONObject,
    @JvmField val busy: Boolean,
    @JvmField val streaming: Boolean,
    @JvmField val voiceState: VoiceState?,
    @JvmField val activeReply: String?,
    @JvmField val statusText: String?,
) : PracticeUiState()

/** The review card of the plan. */
data class ReviewUiState(@JvmField val review: JSONObject) : PracticeUiState()

/** One sentence opened on its own. */
data class SentenceUiState(@JvmField val sentence: JSONObject, @JvmField val busy: Boolean, @JvmField val streaming: Boolean) : PracticeUiState()

/** The screen for the current state: an open task first, then the review card, then an open sentence, else the tab. */
fun resolvePracticeUiState(
    sentence: JSONObject?,
    busy: Boolean,
    review: JSONObject?,
    streaming: Boolean,
    voiceState: VoiceState?,
    activeReply: String?,
    statusText: String?,
    currentTask: JSONObject?,
    taskState: TaskState,
): PlaybackStatus = when {
    currentTask != null -> TaskUiState(currentTask, busy, streaming, voiceState, activeReply, statusText)
    review != null -> ReviewUiState(review)
    sentence != null -> SentenceUiState(sentence, busy, streaming)
    else -> KeyWrapper(taskState)
}

/** The card of a material source (its title and thumbnail); Java reads it as SourceCard. */
class SourceCard(@JvmField val caption: String, @JvmField val thumbnailUrl: String)

/** Icons and thumbnails of material sources. */
object SourceVisuals {
    /** Thumbnail URLs known to fail, not shown again. */
    @JvmField
    val hiddenUrls = HashMap<String, Boolean>()

    /** The icon resource of a source type that has one (SourceStateResolver), else null. */
    @JvmStatic
    fun iconFor(sourceType: String): Int? = SourceStateResolver.resolveIconRes(sourceType)

    @JvmStatic
    fun thumbnailOf(submission: JSONObject): String = jsonString("thumbnail_url", "", submission).trim()
}

/** The first text that is not blank, or "". */
fun firstNonBlank(vararg texts: String): CharSequence = texts.firstOrNull { it.isNotBlank() } ?: ""

/** The thumbnail used when neither the item nor its material has one: the sentence's own audio cover, else none. */
fun fallbackThumbnail(item: JSONObject): String =
    item.optJSONObject("sentence")?.let { jsonString("thumbnail_url", "", it) }.orEmpty()

/** The texts of the array at [key]. */
fun jsonStrings(key: String, obj: JSONObject): List<String> = stringList(key, obj)

/** Runs [block]; when [enabled], the call lasts at least [minimumMillis] (so a loading indicator does not flash). */
suspend fun <T> withMinimumDuration(enabled: Boolean, minimumMillis: Long, block: suspend () -> T): T {
    val start = System.currentTimeMillis()
    val result = block()
    if (enabled) {
        val left = minimumMillis - (System.currentTimeMillis() - start)
        if (left > 0) delay(left)
    }
    return result
}

/** The picker the materials screen should open after a failed send (the source to pick from again). */
class MediaPickerRequest(@JvmField val source: MediaSource)

/** A practice event for the log (kind, scope, item id, task type). */
class TaskEvent(@JvmField val kind: Int, @JvmField val scope: String, @JvmField val id: String, @JvmField val taskType: String) {
    fun toJson(): JSONObject = jsonObjectOf("kind" to kind, "scope" to scope, "id" to id, "task_type" to taskType, "at" to Instant.now().toString())
}

/** A local upload card waiting for its media ([callback] prepares it, photos or a video). */
class UploadTask(@JvmField val callback: () -> Any?, @JvmField val photos: Boolean)

/** A small bounded buffer of pending events (the view model's navigation buffer). */
class Buffer2(@JvmField val capacity: Int) {
    private val items = ArrayDeque<Any?>()

    fun push(item: Any?) {
        if (items.size >= capacity) items.removeFirst()
        items.addLast(item)
    }

    fun poll(): Any? = items.removeFirstOrNull()
}

/**
 * Requests that failed for a network reason, kept in preferences and sent again in order while
 * the user is unchanged ("queue" holds {path, method, body}).
 */
class RetryScheduler(
    private val scope: CoroutineScope,
    private val isSameUser: () -> Boolean,
    private val read: (String) -> String?,
    private val write: (String, String?) -> Unit,
    private val replay: suspend (JSONObject) -> Unit,
) {
    @JvmField
    var stopped = false

    @JvmField
    var job: Job? = null

    @JvmField
    var queue: List<JSONObject> = read("queue")?.let { runCatching { jsonObjectList("items", JSONObject().put("items", JSONArray(it))) }.getOrNull() } ?: emptyList()

    /** Queues a request for later. */
    fun enqueue(request: JSONObject) {
        queue = queue + request
        save()
        start()
    }

    private fun save() = write("queue", JSONArray(queue).toString())

    companion object {
        /**
         * Java form (SwitchTask3 kind 10, mask 12: the last two arguments defaulted): a retry
         * asked for [key] sends the queued requests now.
         */
        @JvmStatic
        fun schedule(scheduler: RetryScheduler, reason: ScheduleReason, key: String?, detail: Any?, extra: Any?, mask: Int) {
            scheduler.start()
        }
    }

    /** Sends the queued requests; stops at the first failure and tries again after a pause. */
    fun start() {
        if (stopped || job?.isActive == true || queue.isEmpty()) return
        job = scope.launch {
            var pause = 5_000L
            while (!stopped && isSameUser() && queue.isNotEmpty()) {
                val next = queue.first()
                try {
                    replay(next)
                    queue = queue.drop(1)
                    save()
                    pause = 5_000L
                } catch (e: CancellationException) {
                    throw e
                } catch (e: HttpError) {
                    // A request the server refuses is not sent again.
                    if (e.statusCode in 400..499 && e.statusCode != 408 && e.statusCode != 429) {
                        queue = queue.drop(1)
                        save()
                    } else {
                        delay(pause)
                        pause = minOf(pause * 2, 60_000L)
                    }
                } catch (e: Exception) {
                    delay(pause)
                    pause = minOf(pause * 2, 60_000L)
                }
            }
        }
    }
}

/**
 * Practice events waiting to be logged: kept in the EVENTS preferences and sent in batches by
 * [send]; a failed send keeps them for the next flush.
 */
class EventLogger(
    private val scope: CoroutineScope,
    private val preferences: SharedPreferences,
    private val send: suspend (JSONArray) -> Unit,
) {
    private val mutex = Mutex()

    /** How many of the oldest events have been dropped at the cap so far. */
    private var dropped = 0L

    private fun pending(): JSONArray = runCatching { JSONArray(preferences.getString("pending", "[]")) }.getOrDefault(JSONArray())

    fun enqueue(event: TaskEvent) {
        synchronized(this) {
            val events = pending()
            events.put(event.toJson())
            // At most 200 events are kept; the oldest go first.
            while (events.length() > 200) {
                events.remove(0)
                dropped++
            }
            preferences.edit().putString("pending", events.toString()).apply()
        }
        scope.launch { flush() }
    }

    suspend fun flush() {
        mutex.withLock {
            val (events, droppedBefore) = synchronized(this) { pending() to dropped }
            if (events.length() == 0) return
            try {
                send(events)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return
            }
            synchronized(this) {
                val now = pending()
                val rest = JSONArray()
                val skip = (events.length() - (dropped - droppedBefore)).coerceAtLeast(0L).toInt()
                for (i in skip until now.length()) rest.put(now.get(i))
                preferences.edit().putString("pending", rest.toString()).apply()
            }
        }
    }
}

/**
 * The plan's review card: which review items were opened today (kept in "daily-review-read", the
 * 30 highest keys), reported to the server once each.
 */
class ReviewStore(
    @JvmField val userId: Int,
    private val scope: CoroutineScope,
    private val currentUser: () -> Int,
    private val markRead: suspend (JSONObject) -> Unit,
    @JvmField val preferences: SharedPreferences,
    private val refresh: suspend () -> Unit,
) {
    @JvmField
    val readKeys = mutableStateOf(preferences.getStringSet("daily-review-read", emptySet()).orEmpty().toSet())

    @JvmField
    val sessionRead = mutableStateOf(emptySet<String>())

    @JvmField
    val summary = mutableStateOf<JSONObject?>(null)

    private val reported = HashSet<String>()

    fun currentUserId(): Int = currentUser()

    /** A new summary card, or a review item just opened: an opened, unfinished item is reported once. */
    fun update(item: JSONObject?) {
        if (item == null) {
            summary.value = null
            return
        }
        if (item.has("kind") || item.has("body")) {
            summary.value = item
            return
        }
        val key = keyOf(item)
        if (key.isEmpty() || !reported.add(key) || currentUser() != userId) return
        scope.launch {
            try {
                markRead(item)
                refresh()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                reported.remove(key)
            }
        }
    }

    companion object {
        /** The read key of a review item: its practice date and id ("2024-05-01:42"), or "" without an id. */
        @JvmStatic
        fun keyOf(item: JSONObject): String {
            val id = item.optInt("id")
            if (id <= 0) return ""
            return jsonString("practice_date", "", item).ifBlank { PracticeDates.today() } + ":" + id
        }
    }
}

