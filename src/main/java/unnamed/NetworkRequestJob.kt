/*
 * Builds a Coil image request from the stored data, a size and an optional memory cache key, with
 * empty headers, then executes it with the given image loader and discards the result.
 */
package unnamed

import android.app.Application
import coil3.ImageLoader as OptionsHolder
import coil3.network.NetworkHeaders
import coil3.network.httpHeaders
import coil3.request.ImageRequest.Builder as RequestBuilder

class NetworkRequestJob(
    private val apiCall: OptionsHolder,
    private val application: Application,
    private val bodyData: Any?,
    private val httpMethod: Int,
    private val tag: String?
) {
    // Failures are captured and dropped.
    suspend fun run() {
        runCatching {
            val options = RequestBuilder(application).apply {
                data(bodyData)
                // size(Int) sets both the width and the height to this many pixels.
                size(httpMethod)
                if (tag != null) memoryCacheKey(tag)
                httpHeaders(NetworkHeaders.EMPTY)
            }.build()
            apiCall.execute(options)
        }
    }
}
