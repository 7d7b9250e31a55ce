/*
 * Loads an image from an http(s) URL into Compose state and retries failed fetches. It returns at
 * once when loadState is already set, and marks the image as failed for unparsable or non-web
 * URLs. Otherwise it may seed the Coil memory cache with a bitmap already held, then fetches,
 * waiting until retryDeadline before each attempt. loadState is the shared done flag: success and
 * giving up both set it, and the loop exits once it is true. retryCounter and retryDeadline are
 * caller-owned state, so their values carry over between calls.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import java.net.URI
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import androidx.compose.runtime.MutableLongState as SequenceState
import androidx.compose.ui.graphics.asImageBitmap
import coil3.asImage
import coil3.ImageLoader as OptionsHolder
import coil3.memory.MemoryCache
import coil3.memory.MemoryCache.Key as CacheKey
import coil3.request.ImageRequest.Builder as RequestBuilder
import coil3.request.ImageResult as FetchResult
import coil3.request.SuccessResult as FetchSuccess

internal suspend fun loadImage(
    loadState: BooleanFlag,
    url: String?,
    imageState: ImageStateHolder,
    cachePolicy: OptionsHolder,
    cacheKey: String?,
    retryDeadline: SequenceState,
    context: Context,
    requestSize: Int,
    requestTag: String?,
    retryCounter: Counter,
    bitmapState: androidx.compose.runtime.MutableState<KeyFlagPair>,
) {
    if (loadState.value) return
    if (url == null) return
    // A parse failure maps to null, so a string such as "a b" that URI rejects is treated as an
    // invalid URL.
    val parsedUrl: URI? = try {
        URI(url)
    } catch (error: Throwable) {
        null
    }
    val host = parsedUrl?.host
    // Only http(s) URLs with a non-blank host can be loaded; anything else is marked as failed
    if (parsedUrl == null ||
        parsedUrl.scheme !in arrayOf("http", "https") ||
        host == null ||
        host.isBlank()
    ) {
        // Keeps whatever image key is already shown and only raises the failure flag.
        imageState.setValue(
            KeyFlagPair(
                imageState.state.value.key,
                true,
            ),
        )
        loadState.value = true
        return
    }
    val cachedKey = bitmapState.value.key
    val bitmap: Bitmap? = cachedKey?.let { bitmapHolder -> ColorUtils.asBitmap(bitmapHolder) }
    // Identity comparison: the cache is seeded only when cachePolicy is that exact instance, the
    // key is non-blank and the held value converts to a bitmap.
    if (cachePolicy === Prefs.dataStore) {
        if (cacheKey != null) {
            if (!cacheKey.isBlank() && bitmap != null) {
                cachePolicy.memoryCache
                    ?.set(CacheKey(cacheKey, emptyMap()), MemoryCache.Value(bitmap.asImage(), emptyMap()))
            }
        }
    }
    if (loadState.value) return
    // Builds a fresh request for every attempt; when requestTag is present it serves as both
    // memory and disk cache key, so attempts share cache entries.
    suspend fun loadFreshImage(): FetchResult {
        val requestBuilder = RequestBuilder(context)
        requestBuilder.data(url)
        requestBuilder.size(requestSize)
        if (requestTag != null) {
            requestBuilder.memoryCacheKey(requestTag)
            requestBuilder.diskCacheKey(requestTag)
        }
        val request = requestBuilder.build()
        return Prefs.KIND_24.touchSession(context, cachePolicy, request, requestTag) as FetchResult
    }

    // Waits out any pending deadline; for example, a deadline of 1500 with the clock at 1000 waits
    // 500 ms, and a past deadline clamps to zero.
    val initialDelay = retryDeadline.value -
        SystemClock.elapsedRealtime()
    delay(if (initialDelay < 0L) 0L else initialDelay)
    var fetchResult = loadFreshImage()
    while (true) {
        // Checked before publishing a result so a cancelled coroutine writes no state.
        coroutineContext.ensureActive()
        if (fetchResult is FetchSuccess) {
            val loadedBitmap = ComposeHelpers.toBitmap(fetchResult.image)
            imageState.setValue(
                KeyFlagPair(
                    loadedBitmap.asImageBitmap(),
                    false,
                ),
            )
            loadState.value = true
        } else {
            // Give up after three failed attempts, otherwise retry a second later
            val nextRetryAttempt = retryCounter.value
            retryCounter.value = retryCounter.value + 1
            if (nextRetryAttempt >= 3) {
                val previousBitmap = imageState.state.value.key
                imageState.setValue(
                    KeyFlagPair(
                        previousBitmap,
                        true,
                    ),
                )
                loadState.value = true
            } else {
                retryDeadline.value = SystemClock.elapsedRealtime() + 1_000L
            }
        }
        // Stops after success or giving up; otherwise the loop waits for the one-second deadline
        // set above and fetches again.
        if (loadState.value) return
        val retryDelay = retryDeadline.value -
            SystemClock.elapsedRealtime()
        delay(if (retryDelay < 0L) 0L else retryDelay)
        fetchResult = loadFreshImage()
    }
}
