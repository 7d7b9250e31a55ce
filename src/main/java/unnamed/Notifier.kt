package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateMapOf

/**
 * Per-user holder made by ProfileViewModel (the application context and the user id). It also
 * keeps the reply texts posted for messages (ContentDispatcher kind 5): post(id, text), remove(id).
 */
class Notifier(@JvmField val context: Context, @JvmField val userId: Int) {
    @JvmField
    val posted = mutableStateMapOf<String, String>()

    /** The entries posted with a kind (StateTransitionTask kind 1, constructed nowhere). */
    @JvmField
    val sessions = ActiveSessionList()

    /** StateTransitionTask kind 1's post: the entry (id, text, ready) is kept, its text posted for id. */
    fun post(id: String, text: String, ready: Boolean, kind: String) {
        sessions.add(FilterItem(id, text, ready))
        post(this, id, text, ready)
    }

    fun remove(id: String) {
        posted.remove(id)
    }

    /** A post without text: clears id's reply (as remove). */
    fun post(id: String) {
        remove(id)
    }

    companion object {
        /** Posts text for id (silent: no announcement wanted; kept for the callers' form). */
        @JvmStatic
        fun post(notifier: Notifier, id: String, text: String, silent: Boolean) {
            notifier.posted[id] = text
        }

        /** = post(notifier, id, text, silent). */
        @JvmStatic
        fun postWithDetail(notifier: Notifier, id: String, text: String, silent: Boolean) = post(notifier, id, text, silent)
    }
}
