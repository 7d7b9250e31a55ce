package unnamed

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import org.json.JSONObject

/**
 * Preloads one cover ("url", else "thumbnail_url" of the cover payload) into the caches of
 * [client] when it is an image loader, else of the app's image loader; answers Coil's ImageResult.
 */
suspend fun simpleArgs(payload: JSONObject, context: Context, dark: Boolean, client: Any?): Any? {
    val url = jsonString("url", "", payload).ifBlank { jsonString("thumbnail_url", "", payload) }
    if (url.isBlank()) return null
    val loader = client as? ImageLoader ?: SingletonImageLoader.get(context)
    return loader.execute(ImageRequest.Builder(context).data(url).memoryCacheKey(url).diskCacheKey(url).build())
}
