/*
 * Small suspend helpers each carry out one piece of background work on the object passed in:
 * flushing before a callback, syncing a counter, scrolling a calendar to a half-year offset,
 * refreshing a cached value from a source with a disk fallback, starting audio playback, and
 * loading a chat session. They share no state among themselves. The playback and chat helpers
 * compare a generation number captured by the caller with the object's current one after
 * suspending, so work that has been superseded is dropped instead of applied.
 */
package unnamed

import android.media.MediaPlayer
import android.os.SystemClock

import java.time.LocalDate
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject
import unnamed.BwAvailability as SpeakingProjectRepository
import unnamed.BwCacheStore as CacheStore2
import unnamed.BwCalendarSource as CalendarSource
import unnamed.BwChatModel as ChatViewModel
import unnamed.BwCompletionListener as MediaPlayerCompletionListener
import unnamed.BwControllerCallback as ControllerCallback
import unnamed.BwDataSource as ByteArrayDataSource
import unnamed.BwDensity as PixelDensity
import unnamed.BwDispatcher as ActionDispatcher
import unnamed.BwErrorListener as PlayerErrorListener
import unnamed.BwFallbackTask as FallbackValueTask
import unnamed.BwInfo as MembershipInfo
import unnamed.BwInfoListener as PlayerInfoListener
import unnamed.BwLoadTask as StoredTextLoadTask
import unnamed.BwMediaPlayers as MediaPlayerHelper
import unnamed.BwParser as Indicator
import unnamed.BwPlayer as AudioPlayerController
import unnamed.BwPreparedListener as MediaPlayerPreparedListener
import unnamed.BwProcessor as ConflatedProcessor
import unnamed.BwProjectStorage as ProjectStorage
import unnamed.BwQueuedTask as QueuedTask
import unnamed.BwSaveTask as StoredTextSaveTask
import unnamed.BwScroll as CallUiUtils
import unnamed.BwSyncTask as SyncRevisionCoroutine

private suspend fun runFlushThenInvoke(
    processor: ConflatedProcessor<String>,
    action: (String, Int) -> Unit,
    text: String,
    value: Int
) {
    // The action runs only after flush returns, so it follows whatever the processor had queued.
    processor.flush()
    action(text, value)
}

private suspend fun reconcileCounter(
    info: MembershipInfo,
    dispatcher: ActionDispatcher,
    counter: Counter,
    value: Int
) {
    // An equal value, or disabled membership, leaves the counter untouched and dispatches nothing.
    if (value != counter.current() && info.enabled) {
        counter.update(value)
        ActionDispatcher.dispatch(1, dispatcher)
    }
}

private suspend fun drawCalendarSlot(
    source: CalendarSource,
    density: PixelDensity,
    year: Int,
    date: LocalDate
) {
    val month = date.monthValue
    // Only the month of date is read; the year comes from the year parameter.
    val yd1st = if (month <= 6) {
        LocalDate.of(year, 1, 1)
    } else {
        LocalDate.of(year, 7, 1)
    }
    val halfDay = yd1st.dayOfYear - 1
    val jan1DowMon = LocalDate.of(year, 1, 1).dayOfWeek.value - 1
    // Whole weeks from the Monday on or before January 1 to the half-year start, times 12; e.g.
    // January 1 on a Wednesday (offset 2), a non-leap year and an August date give halfDay 181 and
    // (2 + 181) / 7 * 12 = 312.
    val floorStart = (jan1DowMon + halfDay) / 7 * 12
    val c0 = density.toPx(floorStart)
    // The scroll amount is the distance from the current position, not an absolute target.
    val dy = c0 - source.state.position()
    CallUiUtils.awaitFloatResult(source, dy)
}

private suspend fun refreshCacheStore(pc: CacheStore2) {
    // Only a fully applied and persisted value earns the long refresh interval.
    var succeeded = false
    try {
        // The first call loads and applies the stored text on the IO dispatcher; setting
        // initialized makes later calls skip this.
        if (!pc.initialized) {
            pc.storedText = withContext(Dispatchers.IO, StoredTextLoadTask(pc, null, 1))
            pc.storedValue = pc.storedText?.let { Indicator.parse(it) }
                ?: withContext(Dispatchers.IO, FallbackValueTask(pc, null, 10))
            pc.storedValue?.let { pc.applyValue(it, false, true) }
            pc.initialized = true
        }
        // Fetch failures other than cancellation become null, so the stored value is reapplied;
        // cancellation is rethrown so the coroutine still stops.
        val text = try {
            pc.source.fetch()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        val parsed = text?.let { Indicator.parse(it) }
        if (parsed == null) {
            pc.storedValue?.let { pc.applyValue(it, false, false) }
        } else if (pc.applyValue(parsed, true, false) && pc.canPersist()) {
            if (text != pc.storedText) {
                withContext(Dispatchers.IO, StoredTextSaveTask(pc, text, null, 22))
            }
            pc.storedText = text
            pc.storedValue = parsed
            succeeded = true
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Failures only shorten the time until the next refresh.
    } finally {
        // Runs on every exit path: 300000 ms (five minutes) after success, 30000 ms otherwise,
        // measured on the monotonic clock since boot.
        pc.nextRefreshAt = SystemClock.elapsedRealtime() + if (succeeded) 300000 else 30000
    }
}

private suspend fun CoroutineScope.playPreparedSource(
    zd: AudioPlayerController,
    generation: Int
) {
    try {
        // Reuse the prefetched audio only if it belongs to the current key.
        val cached = zd.pending?.takeIf { it.key == zd.currentKey() }
        val bytes: ByteArray = if (cached != null) {
            // getOrThrow rethrows a failed prefetch into the catch below.
            cached.data.await().getOrThrow()
        } else {
            zd.loader.load(zd.currentKey())
        }
        ensureActive()
        // Another playback started while loading, so no player is created for this one.
        if (generation != zd.generation) return
        // Identity check clears pending only if it is the prefetch just consumed.
        if (zd.pending === cached) {
            zd.pending = null
        }
        val mp = MediaPlayer()
        zd.player = mp
        MediaPlayerHelper.register(mp, ControllerCallback(15, zd, mp), 6)
        mp.setDataSource(ByteArrayDataSource(bytes, 1))
        mp.setOnPreparedListener(MediaPlayerPreparedListener(generation, zd, mp))
        mp.setOnCompletionListener(MediaPlayerCompletionListener(generation, zd, mp))
        mp.setOnInfoListener(PlayerInfoListener(generation, zd, mp))
        mp.setOnErrorListener(PlayerErrorListener(generation, zd, mp))
        // Returns at once; the prepared listener is called later.
        mp.prepareAsync()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Errors are reported only while this call is still the current generation.
        if (generation == zd.generation) {
            zd.onError(e)
        }
    }
}

private suspend fun loadChatSession(
    be: SpeakingProjectRepository,
    generation: Int,
    text: String,
    vm: ChatViewModel
) {
    val chat: JSONObject? = if (be.isAvailable()) {
        ProjectStorage.load(vm.sessionId, text)
    } else {
        null
    }
    // Results are dropped if a newer load started or the view model is detached.
    if (generation != vm.loadGeneration || !vm.isAttached()) return
    // Availability is checked again after loading, so a chat is applied only while still
    // available.
    if (chat != null && be.isAvailable()) {
        vm.o.setValue(chat)
        vm.setPendingName(null)
        // join makes this function return only after the sync coroutine finishes.
        vm.scope.launch(
            block = SyncRevisionCoroutine(vm, text, generation, null)
        ).join()
    } else {
        vm.setLoadError(null)
        // Without a chat the text is kept as the pending name and a queued task is awaited
        // instead.
        vm.setPendingName(text)
        (vm.taskQueue.submit(QueuedTask(generation, 1, null, vm, text)) as Job).join()
    }
}
