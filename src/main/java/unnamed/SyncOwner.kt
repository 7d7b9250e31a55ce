package unnamed

import android.app.Application
import android.content.Context
import kotlinx.coroutines.channels.Channel
import org.json.JSONObject

/**
 * The application-wide owner of the sign-in diagnostics: the latest snapshot of each report
 * ([items], at most 100, by report id), the reports still to be sent ([store]) and a signal sent
 * after each change ([changes]). [context] is the application, for device and network details.
 */
class SyncOwner private constructor(@JvmField val context: Context) {
    @JvmField
    val store = PendingHolder()

    @JvmField
    val items = LinkedHashMap<String, JSONObject>()

    @JvmField
    val changes = Channel<Unit>(Channel.CONFLATED)

    companion object {
        @Volatile
        private var owner: SyncOwner? = null

        /** The one owner of [application], made on first use. */
        @JvmStatic
        fun getOwner(application: Application): SyncOwner =
            owner ?: synchronized(this) { owner ?: SyncOwner(application).also { owner = it } }
    }
}
