package unnamed

import org.json.JSONObject

/** Result of a conversation-session prefetch (RequestScheduler). */
sealed class FetchResult {
    /** The prefetch read a session with its turns. */
    class Success(@JvmField val json: JSONObject) : FetchResult()

    /** The session exists but holds no turns; the key then cools down before it is asked again. */
    object Empty : FetchResult()

    /** The prefetch failed; the caller reads the session itself. */
    object Miss : FetchResult()

    /** No prefetch was running for the key. */
    object NoJob : FetchResult()
}
