/*
 * Loads bitmaps for a small catalog of entries and for a pending photo request, keeps them in
 * in-memory maps and publishes those maps to the store under "open_ended", "photo" and
 * "open_chat". updateCatalog (or seed) turns up to six JSON entries into key/source pairs and
 * loads them one after another in a job on the given scope, while scheduleRefresh loads a pending
 * request's keys all at once. Every load goes through fetchBitmap with a ten-second limit;
 * full-size loads share three semaphore permits, thumbnail loads do not. Work is skipped while
 * closed is set or enabledSource.get() returns false.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.util.AtomicFile
import java.io.File
import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

class MessageSender(
    app: Application,
    private val scope: CoroutineScope,
    private val enabledSource: BooleanSource,
) {
    private val context: Context = app

    /**
     * Receives the bitmap maps under the keys "open_ended", "photo" and "open_chat".
     */
    internal val store = KeyValueStore(5)

    // At most three non-priority bitmap loads run at the same time.
    private val mutex = Semaphore(3)
    /**
     * Target size in pixels, 48 dp clamped to 48..256: density 3.0 gives 144, density 0.75 gives
     * 36 and is raised to 48, density 6.0 gives 288 and is cut to 256.
     */
    private val dimension =
        (48 * app.resources.displayMetrics.density).toInt().coerceIn(
            48,
            256,
        )
    private val catalogFile = AtomicFile(File(app.filesDir, "speaking-entry-catalog.json"))
    /** the catalog file under the name CacheCleanupTask kind 22 writes it by. */
    val atomicFile: AtomicFile get() = catalogFile

    private val bitmaps =
        GreatBitmapCache(
            BitmapCacheBuilder().apply {
                setMinimum(5L)
                setMaximum(8L)
                setTimeout(10L)
                target = false
            },
        )

    /**
     * Full-size loads wait for a semaphore permit; thumbnail loads do not.
     */
    private val photoLoader: suspend (String) -> Bitmap? = { key -> loadBitmap(key, false) }
    private val thumbnailLoader: suspend (String) -> Bitmap? = { key -> loadBitmap(key, true) }

    internal var photoMap = emptyMap<String, Bitmap>()
    private var openEndedMap = emptyMap<String, Bitmap>()
    private var catalogKeys = emptySet<String>()
    private var catalogJob: Job? = null
    private var backgroundJob: Job? = null
    private var nextRefreshTime = 0L
    private var pendingRequest: CatalogRequest? = null
    private var pendingRefresh = false
    private var currentKey: String? = null
    private var disabled = false

    /**
     * Both the short-circuit test and the job below compare against catalogKeys, so a newer call
     * stops an older job before its next load.
     */
    fun updateCatalog(entries: ArrayList<JSONObject>) {
        if (!isEnabled()) {
            return
        }
        val uniqueEntries = uniqueCatalogEntries(entries)
        val keys = uniqueEntries.map { it.first }.toSet()
        if (keys == catalogKeys) {
            val active = catalogJob
            // An unchanged key set returns early only while its job still runs or the map already
            // holds exactly those keys; otherwise a cancelled or partly failed load is started
            // again.
            if (active != null && active.isActive || openEndedMap.keys == keys) {
                return
            }
        }
        catalogKeys = keys
        catalogJob?.cancel()
        // Drops bitmaps for keys no longer in the catalog and stores the rest at once, so stale
        // entries disappear before new loads finish.
        openEndedMap =
            openEndedMap.filterKeys { key ->
                keys.contains(key)
            }
        store.put("open_ended", openEndedMap)
        catalogJob =
            scope.launch {
                for ((key, source) in uniqueEntries) {
                    if (catalogKeys != keys) {
                        return@launch
                    }
                    // Loads from the source, not the key; a failed or timed-out load just leaves
                    // that key out.
                    val bitmap = loadBitmap(source, false) ?: continue
                    openEndedMap = openEndedMap + (key to bitmap)
                }
                store.put("open_ended", openEndedMap)
            }
    }

    suspend fun loadBitmap(key: Any, thumb: Boolean): Bitmap? =
        if (thumb) {
            fetchBitmap(key, true)
        } else {
            mutex.withPermit {
                fetchBitmap(key, false)
            }
        }

    private suspend fun fetchBitmap(key: Any, isAvatar: Boolean): Bitmap? =
        try {
            // A timeout yields null rather than throwing.
            withTimeoutOrNull(10000L) {
                bitmaps.loadBitmap(context, key, dimension, isAvatar)
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (e: Exception) {
            null
        }

    /**
     * Loads the bitmaps for all keys of [request]. With [photoChanged] set, a single failed
     * load leaves the current maps untouched.
     */
    private suspend fun schedulePhotoUpdate(
        request: CatalogRequest,
        photoChanged: Boolean,
        thresholdReached: Boolean,
    ): Boolean {
        // A key in both lists is loaded once, e.g. photo [a, b] and open chat [b, c] give [a, b,
        // c].
        val keys = (request.photoKeys + request.openChatKeys).distinct()
        val loader = if (thresholdReached) thumbnailLoader else photoLoader
        val results =
            coroutineScope {
                keys.map { key -> async { key to loader(key) } }.awaitAll()
            }
        // Checked after the loads, since the sender may have been closed while they ran.
        if (!isEnabled()) {
            return false
        }
        if (photoChanged && results.any { (_, bitmap) -> bitmap == null }) {
            return false
        }
        // Replaces the whole map with the loads that succeeded; with the example above and c
        // failing, "photo" gets {a, b} and "open_chat" gets {b}.
        photoMap =
            results.mapNotNull { (key, bitmap) ->
                bitmap?.let { key to it }
            }.toMap()
        store.put(
            "photo",
            photoMap.filterKeys { key -> key in request.photoKeys },
        )
        store.put(
            "open_chat",
            photoMap.filterKeys { key -> key in request.openChatKeys },
        )
        return true
    }

    fun scheduleRefresh() {
        if (isEnabled()) {
            val active = backgroundJob
            // Starts only when no earlier refresh is still running and the clock has reached
            // nextRefreshTime.
            if ((active == null || !active.isActive) && SystemClock.elapsedRealtime() >= nextRefreshTime) {
                backgroundJob =
                    scope.launch {
                        val request = pendingRequest ?: return@launch
                        if (schedulePhotoUpdate(request, photoChanged = true, thresholdReached = false)) {
                            // Cleared only after a successful update, so a request with a failed
                            // load stays pending for the next call.
                            pendingRequest = null
                        }
                    }
            }
        }
    }

    internal fun isEnabled() = !disabled && enabledSource.get()

    /** Reads up to 16 KiB of UTF-8 text; longer input fails the check. */
    internal fun readStream(stream: InputStream): String {
        // One byte more than the limit, so input longer than 16384 bytes is detected: a 20000-byte
        // stream fills 16385 bytes and the check throws, while exactly 16384 bytes passes once
        // read returns -1.
        val buffer = ByteArray(16385)
        var total = 0
        while (total < 16385) {
            val read = stream.read(buffer, total, 16385 - total)
            if (read < 0) {
                break
            }
            total += read
        }
        check(total <= 16384)
        return String(buffer, 0, total, Charsets.UTF_8)
    }

    /** Maps the first six entries to key/source pairs, keeping the first pair for each key. */
    private fun uniqueCatalogEntries(
        entries: ArrayList<JSONObject>,
    ): List<Pair<String, Any>> =
        entries.take(6)
            .mapNotNull { entry ->
                val pair: Pair<String, Any>? =
                    when (val initialState = entry.resolveInitialState()) {
                        is StringValue ->
                            initialState.value to initialState.value

                        is IntKey ->
                            "asset:" + initialState.value to initialState.value

                        else -> null
                    }
                // Entries that resolve to neither type are dropped; an IntKey of 7 becomes
                // ("asset:7", 7). Taking six before removing duplicates can leave fewer than six
                // pairs.
                pair
            }
            .distinctBy { it.first }

    // The same state under the names PracticeViewModel (its reviewQueue) uses.

    var closed: Boolean
        get() = disabled
        set(value) {
            // Setting true makes isEnabled false but does not cancel running jobs.
            disabled = value
        }

    val sendJob: Job? get() = catalogJob

    val syncJob: Job? get() = backgroundJob

    var outbox: Map<String, Bitmap>
        get() = openEndedMap
        set(value) {
            // Replaces the map without writing it to the store.
            openEndedMap = value
        }

    var receipts: Map<String, Bitmap>
        get() = photoMap
        set(value) {
            photoMap = value
        }

    val cache: GreatBitmapCache get() = bitmaps

    /** Forgets the shown catalog so the next seed loads it again. */
    fun reset() {
        catalogJob?.cancel()
        // An empty key set no longer matches a non-empty catalog, so the next update loads again.
        catalogKeys = emptySet()
    }

    /** Loads the pending photo request now. */
    fun refresh() = scheduleRefresh()

    /** Shows the thumbnails of these material entries. */
    fun seed(entries: List<JSONObject>) = updateCatalog(ArrayList(entries))
}
