package unnamed

import android.content.Context
import org.json.JSONObject

/**
 * The sign-in storage: the signed-in session (tokens, ids, expiry times) and the pending SMS
 * challenge, both kept as JSON text in the private "auth" preferences.
 */
class LocalStore(context: Context) {
    private val prefs = context.getSharedPreferences("auth", Context.MODE_PRIVATE)

    /** The stored session, or null when signed out; unparsable text throws. */
    fun readSession(): JSONObject? = prefs.getString(KEY_SESSION, null)?.let { JSONObject(it) }

    fun writeSession(session: JSONObject) {
        check(prefs.edit().putString(KEY_SESSION, session.toString()).commit()) { "session write failed" }
    }

    /** Signs out locally: the session and any pending challenge are removed. */
    fun clear() {
        prefs.edit().remove(KEY_SESSION).remove(KEY_PENDING).commit()
    }

    /** Stores the session of a completed sign-in; the challenge it consumed is dropped with it. */
    fun replaceAuthenticatedSession(session: JSONObject) {
        check(prefs.edit().putString(KEY_SESSION, session.toString()).remove(KEY_PENDING).commit()) {
            "session write failed"
        }
    }

    /** Writes the pending challenge; a failure is returned, not thrown. */
    fun persist(values: Map<String, Any?>): Exception? = try {
        val json = JSONObject()
        for ((key, value) in values) json.put(key, value ?: JSONObject.NULL)
        check(prefs.edit().putString(KEY_PENDING, json.toString()).commit()) { "pending write failed" }
        null
    } catch (e: Exception) {
        e
    }

    /** The pending challenge as written by [persist], or null when there is none. */
    fun readPending(): JSONObject? = prefs.getString(KEY_PENDING, null)?.let { JSONObject(it) }

    private companion object {
        const val KEY_SESSION = "session"
        const val KEY_PENDING = "pending_challenge"
    }
}
