package unnamed

import org.json.JSONObject

/** The app's JSON API as handed to a loader: one call (path, body, method) answering the parsed body. */
fun interface Api {
    suspend fun request(path: String, body: JSONObject?, method: String): JSONObject

    /** GET of [path]. */
    suspend fun fetch(path: String): JSONObject = request(path, null, "GET")
}
