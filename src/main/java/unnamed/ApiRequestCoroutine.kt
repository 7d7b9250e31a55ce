/*
 * Private suspend helper forwarding path, JSON body and method to request.
 */
package unnamed

import org.json.JSONObject

private suspend fun ApiRequestCoroutine.run(path: String, body: JSONObject?, method: String): Any =
        request(path, body, method)
