package unnamed

import java.util.concurrent.ConcurrentHashMap

/** Values kept in memory for the signed-in user; emptied on logout. */
object PersistentStore {
    private val values = ConcurrentHashMap<String, Any>()

    @JvmStatic
    fun clear() {
        values.clear()
    }
}
