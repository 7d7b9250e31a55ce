@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.util.LruCache
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Image loading of the cover images (CallUiUtils.drawCoverImage, rememberAsyncPainter): a request
// names its data (an http(s) URL or a raw/drawable resource id), optional cache keys and a pixel
// size; CallImageLoader loads it off the main thread with an in-memory cache.

/** What to load: data (URL text or resource id), cache keys, size in px (0 = original), target (unused, must be null). */
class CallImageRequest(
    @JvmField val context: Context?,
    @JvmField val data: Any?,
    @JvmField val memoryCacheKey: String?,
    @JvmField val diskCacheKey: String?,
    @JvmField val sizePx: Int,
    @JvmField val sizeResolver: Any?,
) {
    @JvmField
    val target: Any? = null
}

/** Builder of a CallImageRequest (data, sizeResolver, size, cache keys). */
class ImageRequestBuilder(private val context: Context?) {
    @JvmField var data: Any? = null
    @JvmField var sizeResolver: Any? = null
    private var sizePx = 0
    private var memoryKey: String? = null
    private var diskKey: String? = null

    fun size(px: Int): ImageRequestBuilder = apply { sizePx = px }

    fun memoryCacheKey(key: String?): ImageRequestBuilder = apply { memoryKey = key }

    fun diskCacheKey(key: String?): ImageRequestBuilder = apply { diskKey = key }

    fun build(): CallImageRequest = CallImageRequest(context, data, memoryKey, diskKey, sizePx, sizeResolver)
}

/** A size resolver that keeps the size given to the builder. */
class FixedSizeResolver

/** The state of one load: the image, or failed, or still loading. */
class CallImageState(@JvmField val image: ImageBitmap?, @JvmField val failed: Boolean) {
    val loading: Boolean get() = image == null && !failed

    companion object {
        @JvmField
        val LOADING = CallImageState(null, false)
    }
}

/** Loads requests: memory cache, then resource or network. */
object CallImageLoader {
    private val memory = LruCache<String, ImageBitmap>(48)
    private val client by lazy { okhttp3.OkHttpClient() }

    fun cached(request: CallImageRequest): ImageBitmap? = keyOf(request)?.let { memory.get(it) }

    fun evict(key: String) {
        memory.remove(key)
    }

    private fun keyOf(request: CallImageRequest): String? = request.memoryCacheKey ?: request.data?.toString()

    suspend fun load(context: Context, request: CallImageRequest): CallImageState {
        cached(request)?.let { return CallImageState(it, false) }
        val image = withContext(Dispatchers.IO) {
            runCatching {
                val options = BitmapFactory.Options()
                val bitmap = when (val data = request.data) {
                    is Int -> context.resources.openRawResource(data).use { BitmapFactory.decodeStream(it, null, options) }
                    is String -> {
                        val call = client.newCall(okhttp3.Request.Builder().url(data).build())
                        call.execute().use { response ->
                            if (!response.isSuccessful) null else response.body?.byteStream()?.let { BitmapFactory.decodeStream(it, null, options) }
                        }
                    }
                    else -> null
                }
                val scaled = if (bitmap != null && request.sizePx > 0 && bitmap.width > request.sizePx * 2) {
                    val h = bitmap.height * request.sizePx * 2 / bitmap.width
                    android.graphics.Bitmap.createScaledBitmap(bitmap, request.sizePx * 2, maxOf(1, h), true)
                } else {
                    bitmap
                }
                scaled?.asImageBitmap()
            }.getOrNull()
        }
        if (image == null) return CallImageState(null, true)
        keyOf(request)?.let { memory.put(it, image) }
        return CallImageState(image, false)
    }
}

/** The loader handle a painter uses (its context). */
class ImageLoaderHandle(@JvmField val context: Context)

/** Equality of request models. */
interface EqualityDelegate {
    fun equals(a: Any?, b: Any?): Boolean

    fun hashCode(a: Any?): Int
}

/** A request model with its equality and loader. */
class AsyncImageState(@JvmField val model: Any?, @JvmField val equality: EqualityDelegate, @JvmField val imageLoader: ImageLoaderHandle)

/** requestOf(model): the model itself when it is a request, else a request for it. */
object RequestFactory {
    @JvmStatic
    fun requestOf(model: Any?, composer: Composer): CallImageRequest =
        model as? CallImageRequest ?: CallImageRequest(composer.consume(LocalContext), model, null, null, 0, null)
}

/** A painter that loads its request when remembered and draws the image once loaded. */
class CallPainter(request: CallImageRequest, imageLoader: ImageLoaderHandle) : Painter(), RememberObserver {
    @JvmField var transform: Action1? = null
    @JvmField var onState: Action1? = null
    @JvmField var contentScale: ContentScale = ContentScale.Fit
    @JvmField var filterQuality: Int = 1
    @JvmField var isPreview: Boolean = false
    @JvmField val loaderState: MutableState<Any?> = mutableStateOf(imageLoader)
    @JvmField val requestState: MutableState<Any?> = mutableStateOf(request)

    private var image by mutableStateOf<ImageBitmap?>(null)
    private var scope: CoroutineScope? = null

    override val intrinsicSize: Size
        get() = image?.let { Size(it.width.toFloat(), it.height.toFloat()) } ?: Size.Unspecified

    override fun DrawScope.onDraw() {
        val bitmap = image ?: return
        drawImage(bitmap, dstSize = IntSize(size.width.toInt(), size.height.toInt()))
    }

    override fun onRemembered() {
        if (scope != null || isPreview) return
        val s = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        scope = s
        s.launch {
            val loader = loaderState.value as ImageLoaderHandle
            val request = requestState.value as CallImageRequest
            onState?.invoke(CallImageState.LOADING)
            val state = CallImageLoader.load(loader.context, request)
            image = state.image
            onState?.invoke(state)
        }
    }

    override fun onForgotten() {
        scope?.cancel()
        scope = null
    }

    override fun onAbandoned() = onForgotten()
}

object CallImages {
    /** Shows the image of request once loaded (nothing while loading or after a failure); onState gets each state. */
    @Composable
    fun AsyncImageView(
        request: CallImageRequest,
        modifier: Modifier,
        contentDescription: String?,
        onState: Action1?,
        alignment: Alignment,
        contentScale: ContentScale,
    ) {
        val context = LocalContext.current
        val state by produceState(CallImageLoader.cached(request)?.let { CallImageState(it, false) } ?: CallImageState.LOADING, request.data, request.memoryCacheKey) {
            if (value.loading) value = CallImageLoader.load(context, request)
        }
        LaunchedEffect(state) { onState?.invoke(state) }
        val image = state.image
        if (image != null) {
            Image(image, contentDescription, modifier, alignment, contentScale)
        } else {
            Box(modifier)
        }
    }
}
