/*
 * Runs background fetches keyed by SessionKey.toKey(), at most three at a time, each tracked in
 * activeJobs by a CompletableDeferred that getResult awaits. startJob skips keys that are already
 * running, keys in cooldown and any key once three jobs are active. finishJob completes the
 * deferred, gives keys that returned Empty a 30 second cooldown, and then drains pendingQueue in
 * insertion order through startPending.
 */
package unnamed

import android.content.SharedPreferences

import java.util.LinkedHashMap

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.FetchResult.Empty
import unnamed.FetchResult.NoJob
import unnamed.SessionFetcher as Clock
import unnamed.SessionPrefetchTask as ActionCallable

class RequestScheduler(
    val scope: CoroutineScope2,
    val preferences: SharedPreferences,
    val clock: Clock,
) {
    val timeSource: Action = DefaultTimeSource.INSTANCE
    val maxConcurrent: Int = 3
    val cooldownMillis: Long = 30000L
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val activeJobs: LinkedHashMap<String, PendingJob> = LinkedHashMap<String, PendingJob>()
    val cooldowns: LinkedHashMap<String, Long> = LinkedHashMap<String, Long>()
    val pendingQueue: LinkedHashMap<String, SessionKey> = LinkedHashMap<String, SessionKey>()

    fun finishJob(
        key: String,
        deferred: CompletableDeferred<FetchResult>,
        result: FetchResult,
    ) {
        val job = activeJobs.get(key)
        // Only the deferred registered for this key clears its entry, so a late completion cannot
        // remove a newer job; the deferred is completed either way.
        if (job?.deferred === deferred) {
            activeJobs.remove(key)
            // An empty result blocks the same key until the cooldown has passed.
            if (result == Empty) {
                cooldowns.put(key, (timeSource.run() as Number).toLong() + cooldownMillis)
            }
        }
        deferred.complete(result)
        startPending()
    }

    suspend fun getResult(sessionKey: SessionKey): FetchResult {
        // Asking for a result takes the key off the queue; with no active job, NoJob is returned
        // at once.
        pendingQueue.remove(sessionKey.toKey())
        val job = activeJobs.get(sessionKey.toKey()) ?: return NoJob
        return (job.deferred.await() as FetchResult?) ?: NoJob
    }

    fun startPending() {
        while (pendingQueue.isNotEmpty() && activeJobs.size < maxConcurrent) {
            // Takes the oldest queued key first; startJob may still skip it because of a cooldown.
            val next = pendingQueue.values.first()
            pendingQueue.remove(next.toKey())
            startJob(next)
        }
    }

    fun startJob(sessionKey: SessionKey) {
        val key = sessionKey.toKey()
        val now = (timeSource.run() as Number).toLong()
        // Expired cooldowns are pruned before the check, so a key can run again once its time has
        // passed.
        cooldowns.values.removeAll { until -> until <= now }
        if (activeJobs.containsKey(key) || activeJobs.size >= maxConcurrent || cooldowns.containsKey(key)) {
            return
        }
        val deferred = CompletableDeferred<FetchResult>()
        // The job is launched lazily and registered in activeJobs before it starts, so the entry
        // exists by the time the task begins.
        val job = scope.launch(
            start = CoroutineStart.LAZY,
            block = ActionCallable(this, sessionKey, key, deferred, null, 14),
        )
        activeJobs.put(key, PendingJob(deferred))
        job.start()
    }
}
