package unnamed

import org.json.JSONObject

/** Reads the conversation session of a key for RequestScheduler's prefetch; null when there is none. */
fun interface SessionFetcher {
    suspend fun fetch(key: SessionKey): JSONObject?
}
