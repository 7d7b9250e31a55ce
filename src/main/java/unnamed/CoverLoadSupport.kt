package unnamed

import android.content.Context
import org.json.JSONObject

/**
 * Preloads one cover ("url", else "thumbnail_url" of the cover payload) into the image cache, as
 * PfCoverLoad does for Prefs (the loader passed is not needed: the cache is process-wide).
 */
suspend fun simpleArgs(payload: JSONObject, context: Context, dark: Boolean, client: Any?): Any? {
    val url = jsonString("url", "", payload).ifBlank { jsonString("thumbnail_url", "", payload) }
    if (url.isBlank()) return null
    return CallImageLoader.load(context, CallImageRequest(context, url, url, url, 0, null))
}
