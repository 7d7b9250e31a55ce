package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

/** The photos of a speaking row. */
object PhotoThumbnails {
    /**
     * A photo: the base64 [photo] when given, otherwise the image at [url] (cached by [id]), drawn
     * [sizePx] wide at most; a plain surface while nothing can be shown.
     */
    @JvmStatic
    fun photoThumbnail(
        id: String?, url: String?, photo: String?, sizePx: Int, options: OptionsHolder?, modifier: Modifier,
        contentScale: ContentScale?, dark: Boolean, composer: Composer, changed: Int, mask: Int,
    ) {
        composer.runComposable {
            val bitmap = remember(photo) {
                photo?.takeIf { it.isNotBlank() }?.let {
                    runCatching {
                        val bytes = java.util.Base64.getDecoder().decode(it)
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
                    }.getOrNull()
                }
            }
            val scale = contentScale ?: ContentScale.Crop
            when {
                bitmap != null -> Image(bitmap, contentDescription = null, modifier = modifier, contentScale = scale)
                !url.isNullOrBlank() -> {
                    val context = LocalContext.current
                    CallImages.AsyncImageView(
                        CallImageRequest(context, url, id ?: url, id ?: url, sizePx, null),
                        modifier, null, null, Alignment.Center, scale,
                    )
                }
                else -> Box(modifier.background(Color(Colors.surfaceMuted.toULong())))
            }
        }
    }
}
