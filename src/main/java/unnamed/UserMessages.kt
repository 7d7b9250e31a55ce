package unnamed

import org.json.JSONObject

/**
 * The text shown for a failed load or action: a server error's own text when it has one, the
 * message of a failed response check written for the user (check/error with a Chinese text),
 * otherwise [default].
 */
fun userMessage(error: Throwable, default: String): String {
    val text = when (error) {
        is HttpError -> serverText(error.body) ?: error.message
        is IllegalStateException, is IllegalArgumentException -> error.message
        else -> null
    }
    return text?.trim()?.takeIf { it.isNotEmpty() && it.any { c -> c.code > 0x2E7F } } ?: default
}

/** detail.message, detail (text), message or error of an error body. */
private fun serverText(body: JSONObject?): String? {
    if (body == null) return null
    val detail = body.opt("detail")
    if (detail is JSONObject) {
        jsonString("message", "", detail).takeIf { it.isNotBlank() }?.let { return it }
        jsonString("error", "", detail).takeIf { it.isNotBlank() }?.let { return it }
    } else if (detail is String && detail.isNotBlank()) {
        return detail
    }
    return jsonString("message", "", body).ifBlank { jsonString("error", "", body) }.takeIf { it.isNotBlank() }
}

fun Throwable.toUserMessage(default: String): String = userMessage(this, default)

fun errorMessageOf(error: Throwable, default: String): String = userMessage(error, default)

fun describeError(error: Throwable, default: String): String = userMessage(error, default)

/** Same mapping for callers that name it ErrorText. */
object ErrorText {
    @JvmStatic
    fun forException(error: Throwable, default: String): String = userMessage(error, default)

    @JvmStatic
    fun messageOf(error: Throwable, default: String): String = userMessage(error, default)
}
