/*
 * Decodes a Base64 string to bytes, loads them through a Coil ImageLoader with a fixed size and
 * memory cache key, and publishes the outcome into a state holder. initFlag guards the work: after
 * it is set to true at the end, later invocations return at once. The published pair holds the
 * ImageBitmap and false, or null and true when decoding, loading or bitmap conversion gave
 * nothing.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import java.util.Base64
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap as ImageHolder
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap
import coil3.ImageLoader
import coil3.request.ImageRequest.Builder as ImageRequestBuilder
import coil3.request.ImageResult as ImageLoadResult
import coil3.request.SuccessResult as ImageSuccess
import kotlinx.coroutines.ensureActive
import unnamed.MutableState2 as MutableValueState

class LoadImageCoroutine(
    private val initFlag: MutableState<Boolean>,
    private val encodedImage: String,
    private val imageState: MutableValueState,
    private val imageExecutor: ImageLoader,
    private val context: Context,
    private val size: Int,
    private val tag: String?
) {

    suspend operator fun invoke(scope: CoroutineScope2) {
        if (initFlag.value) {
            return
        }
        // Input that cannot be decoded, or decodes to nothing, means there is no image.
        var bytes: ByteArray? = runCatching { Base64.getDecoder().decode(encodedImage) }.getOrNull()
        if (bytes == null || bytes.isEmpty()) {
            bytes = null
        }
        val result: ImageLoadResult?
        if (bytes == null) {
            result = null
        } else {
            val builder = ImageRequestBuilder(context)
            builder.data(bytes)
            builder.size(size)
            builder.memoryCacheKey(tag)
            // execute suspends until the request finishes. A failed load comes back as a result
            // that is not a SuccessResult, so it ends as a null image below.
            result = imageExecutor.execute(builder.build())
        }
        // Throws if the scope was cancelled during the load, so a cancelled load never writes
        // imageState or sets initFlag.
        scope.coroutineContext.ensureActive()
        var image: ImageHolder? = null
        val success = result as? ImageSuccess
        if (success != null) {
            val drawable: Drawable? = success.drawable
            if (drawable != null) {
                val bitmap: Bitmap? = drawable.toBitmap()
                if (bitmap != null) {
                    image = bitmap.asImageBitmap()
                }
            }
        }
        // The image is published before initFlag is set, so a true flag always comes with a stored
        // result.
        imageState.value = KeyFlagPair(image, image == null)
        initFlag.value = true
    }
}
