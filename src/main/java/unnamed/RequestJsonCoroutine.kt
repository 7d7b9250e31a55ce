/*
 * Validates a request name, wraps it with optional JSON extras and callbacks, and sends it through
 * ApiService.
 */
package unnamed

import java.util.regex.Pattern
import org.json.JSONObject

private suspend fun ChatViewModel.requestJson(
    input: String,
    extras: JSONObject?,
    listener: Function1<Any?, Any?>,
    reporter: Function2<Any?, Any?, Any?>,
): JSONObject {
    // Empty names or names with underscores throw IllegalArgumentException.
    require(Pattern.compile("[a-zA-Z0-9-]+").matcher(input).matches())
    val requestBody = JsonRequest(input, extras)
    return ApiService.sendRequest(accountStore, requestBody, null, PaletteJobArgs(listener, reporter, null, 12)) as JSONObject
}
