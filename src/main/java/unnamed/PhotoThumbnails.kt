/*
 * Shows one photo from one of three sources, tried in order. A base64 string is decoded into a
 * bitmap first. If that yields nothing, a non-blank url is loaded through a Coil request whose
 * memory and disk cache key is the id. Otherwise a muted surface box is drawn.
 */
package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest

/** The photos of a speaking row. */
object PhotoThumbnails {
    /**
     * A photo: the base64 [photo] when given, otherwise the image at [url] (cached by [id]) through
     * the app's image loader, decoded for [sizePx] px; a plain surface when neither is given.
     */
    @JvmStatic
    fun photoThumbnail(
        id: String?, url: String?, photo: String?, sizePx: Int, options: OptionsHolder?, modifier: Modifier,
        contentScale: ContentScale?, dark: Boolean, composer: Composer, changed: Int, mask: Int,
    ) {
        composer.runComposable {
            // The decode is remembered per photo string, so it runs again only when that string
            // changes.
            val bitmap = remember(photo) {
                // A null or blank string gives a null bitmap, which falls through to the url
                // branch.
                photo?.takeIf { it.isNotBlank() }?.let {
                    // Invalid base64 throws and becomes null here. Bytes that BitmapFactory cannot
                    // decode also give null.
                    runCatching {
                        val bytes = java.util.Base64.getDecoder().decode(it)
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
                    }.getOrNull()
                }
            }
            // Crop is used when no content scale is given.
            val scale = contentScale ?: ContentScale.Crop
            when {
                bitmap != null -> Image(bitmap, contentDescription = null, modifier = modifier, contentScale = scale)
                !url.isNullOrBlank() -> {
                    val context = LocalContext.current
                    // Without an id, the url itself is the cache key.
                    val key = id ?: url
                    // The request is rebuilt only when the context, url, key or size changes.
                    val request = remember(context, url, key, sizePx) {
                        val builder = ImageRequest.Builder(context).data(url).memoryCacheKey(key).diskCacheKey(key)
                        // A size of 0 or less leaves the request without an explicit size.
                        if (sizePx > 0) builder.size(sizePx)
                        builder.build()
                    }
                    AsyncImage(request, contentDescription = null, modifier = modifier, contentScale = scale)
                }
                else -> Box(modifier.background(Color(Colors.surfaceMuted.toULong())))
            }
        }
    }
}
