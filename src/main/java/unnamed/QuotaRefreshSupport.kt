package unnamed

import org.json.JSONObject

/** A cache writer lambda (key, payload) called as store(key, payload). */
suspend fun (suspend (String, JSONObject) -> Unit).store(key: String, value: JSONObject) = invoke(key, value)
