/*
 * Shares one byte-array load per key among concurrent callers and keeps the results in
 * SessionConfig.cache, which is read and written only under SessionConfig.lock. fetchAudio checks
 * the cache first, then joins a running request in inFlight or starts a new async job. Every
 * caller waits through runWithRefCount, where the last waiter to leave removes and cancels an
 * unfinished job. The remove and update methods cancel running jobs and drop cached entries for a
 * plan id, a reference, or keys no longer in a plan.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import org.json.JSONObject
import kotlinx.coroutines.async as launch
import kotlinx.coroutines.ensureActive as checkActive
import unnamed.ReferenceAudioLoader as IdentifierCheckedCall

class AudioPrefetcher(val scope: LaunchScope, val flags: SwitchTask3, val storage: IdentifierCheckedCall) {

	val context = DefaultFetchContext.instance
	/**
	 * Running requests, one holder per key; waiters may still hold a holder after cancelRequest
	 * removes it from this map.
	 */
	val inFlight = LinkedHashMap<CallStateHolder, ScopeHolder2>()
	/**
	 * Filled by parseKey when it gets a reference, and emptied per reference by removeByReference.
	 */
	val knownIds = LinkedHashSet<String>()

	// Awaits a shared request; the last waiter to leave drops and cancels it.
	suspend fun runWithRefCount(key: CallStateHolder, holder: ScopeHolder2): ByteArray {
		holder.refCount++
		try {
			val result = holder.job.await().getOrThrow()

			coroutineContext.checkActive()

			// Even after a successful load, check throws IllegalStateException when flags answers
			// false, so the waiter gets no bytes.
			check(flags.invoke() as Boolean)

			return result
		} finally {
			holder.refCount--

			if (holder.refCount == 0) {
				// The identity test stops a waiter of an older holder from removing a newer holder
				// registered under the same key.
				if (inFlight[key] === holder) inFlight.remove(key)

				if (!holder.job.isCompleted) holder.job.cancel()
			}
		}
	}

    suspend fun fetchAudio(key: CallStateHolder, allowWait: Boolean): ByteArray? {
	    val coroutineContext = coroutineContext
        coroutineContext.checkActive()

        check(flags.invoke() as Boolean)

        synchronized(SessionConfig.lock) {
            val cached = SessionConfig.cache[key]

            if (cached != null) return cached
        }

        val existing = inFlight[key]

        if (existing != null) try {
            return runWithRefCount(key, existing)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
			// A failure is swallowed only when the failed job had propagate false and this call
			// has allowWait false; the call then goes on to start its own request.
			if (existing.propagate || allowWait) throw e
        }

        val current = inFlight[key]

        // Another request replaced the failed one in the meantime.
        if (current != null && current !== existing) {
            return fetchAudio(key, allowWait)
        }

	    synchronized(SessionConfig.lock) {
		    val cached = SessionConfig.cache[key]

		    if (cached != null) return cached
	    }

	    // Captured before launching, so the load uses the generation current when the request
	    // began.
	    val generation = SessionConfig.generation

	    val job = scope.launch {
		    runCatching fetchBlock@ {
			    coroutineContext.checkActive()

			    check(flags.invoke() as Boolean)

			    val result: ByteArray?

			    val cacheReference = key.reference

			    // Keys with a reference are never loaded from storage: the job returns the cached
			    // bytes or fails.
			    if (cacheReference != null) {
				    synchronized(SessionConfig.lock) {
					    result = SessionConfig.cache[key]?.let { return@fetchBlock it }
				    }

				    result ?: throw IllegalStateException("Reference ${key.reference} no longer in plan")
			    }

			    val apiResult = storage.load(key, generation)

			    check(flags.invoke() as Boolean)

			    synchronized(SessionConfig.lock) {
				    val current = SessionConfig.cache[key]

				    // The first stored value wins, so every caller sees the same bytes even if two
				    // loads finish.
				    if (current != null) return@fetchBlock current

				    SessionConfig.cache[key] = apiResult
			    }

			    apiResult
		    }
	    }

        // propagate is the inverse of allowWait: a prefetch creates a holder with propagate false,
        // so a later call with allowWait false retries past its failure.
        val fb = ScopeHolder2(!allowWait, job)

        inFlight[key] = fb

        return runWithRefCount(key, fb)
    }

    suspend fun prefetch(key: CallStateHolder?) {
        if (key == null) return

        try {
            fetchAudio(key, allowWait = true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Prefetch failures are ignored.
        }
    }

    fun cancelRequest(key: CallStateHolder) {
        // Cancelling the job makes any remaining waiters' await throw.
        val holder = inFlight.remove(key)
        if (holder != null) holder.job.cancel()

        synchronized(SessionConfig.lock) { SessionConfig.cache.remove(key) }
    }

    fun parseKey(planId: String, reference: String?, json: JSONObject): CallStateHolder {
        if (reference != null) knownIds.add(reference)

        return CallStateHolder(
	        planId = planId,
	        id = readString("id", "", json),
	        text = readString("text", "", json),
	        audioVersion = readString("audio_version", "", json),
	        reference = reference
	    )
    }

    fun removeById(planId: String) {

        // filter builds a separate list first, so cancelRequest can remove from inFlight during
        // the loop.
        inFlight.keys.filter { it.planId == planId }.toList().forEach {
            k -> cancelRequest(k)
        }

	    synchronized(SessionConfig.lock) {
			SessionConfig.cache.keys.removeAll { key -> key.planId == planId }
	    }
    }

    fun removeByReference(reference: String) {
	    inFlight.keys.filter { it.reference == reference }.toList().forEach { k -> cancelRequest(k) }

	    synchronized(SessionConfig.lock) {
			SessionConfig.cache.keys.removeAll { it.reference == reference }
	    }

	    knownIds.remove(reference)
    }

    fun updateFromPlan(data: JSONObject) {
        val planId = readString("id", "", data)

        // Keys are built with a null reference, so knownIds is untouched; a missing plan object
        // gives an empty set.
        val newKeys = data.optJSONObject("plan")?.let { readObjectList("reference", it) }.orEmpty().map { ref ->
	        parseKey(planId, null, ref)
        }.toSet()


	    synchronized(SessionConfig.lock) {
		    // Only this plan's reference-free entries that equal no key in the new plan are
		    // dropped.
		    SessionConfig.cache.keys.removeAll { key -> key.planId == planId && key.reference == null && key !in newKeys }
	    }

	    inFlight.keys.filter { it.planId == planId && it.reference == null && it !in newKeys }.toList().
		forEach { k -> cancelRequest(k) }
    }
}
