package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import java.util.Base64

class LoadImageCoroutine(
    private val initFlag: InitFlag,
    private val encodedImage: String,
    private val imageState: MutableValueState,
    private val imageExecutor: OptionsHolder,
    private val context: Context,
    private val size: Int,
    private val tag: String?
) {

    suspend operator fun invoke(scope: CoroutineScope2) {
        // Runs at most once. The flag is set only after the state is published, so a run that is
        // cancelled first leaves it false.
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
            builder.data = bytes
            builder.setSize(size)
            builder.setTag(tag)
            result = imageExecutor.execute(builder.build())
        }
        // Checked after the possibly slow request, so a cancelled load never publishes a result or
        // sets the flag.
        Checks.ensureActive(scope.coroutineContext)
        var image: ImageHolder? = null
        val success = result as? ImageSuccess
        if (success != null) {
            val drawable: Drawable? = success.drawable
            if (drawable != null) {
                val bitmap: Bitmap? = ComposeHelpers.drawableToBitmap(drawable)
                if (bitmap != null) {
                    image = ImageHolder(bitmap)
                }
            }
        }
        // Every failed path (bad input, a non-success result, no drawable or bitmap) publishes a
        // null image with the flag true.
        imageState.setValue(KeyFlagPair(image, image == null))
        initFlag.value = true
    }
}
