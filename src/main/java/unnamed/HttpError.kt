package unnamed

import org.json.JSONObject

/** A failed API answer: HTTP [statusCode], the text to show, and the error [body] when it was an object. */
class HttpError(
    @JvmField val statusCode: Int,
    message: String?,
    @JvmField val body: JSONObject?,
) : RuntimeException(message)
