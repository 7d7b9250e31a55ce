package unnamed

import java.util.concurrent.ConcurrentHashMap

/** Answers cached in memory for the current session; emptied on logout. */
object SessionCache {
    private val entries = ConcurrentHashMap<String, Any>()

    @JvmStatic
    fun clear() {
        entries.clear()
    }
}
