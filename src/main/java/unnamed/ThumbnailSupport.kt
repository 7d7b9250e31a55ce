package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.mutableStateMapOf
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/** Values published for the UI by key (MessageSender's bitmaps per entry kind), as snapshot state. */
class KeyValueStore(@JvmField val kind: Int) {
    val values = mutableStateMapOf<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]
}

/** Settings of a GreatBitmapCache: connect/read timeouts (s), entries kept, and whether thumbnails are cropped square. */
class BitmapCacheBuilder {
    @JvmField var minimum = 5L
    @JvmField var maximum = 8L
    @JvmField var timeout = 10L
    @JvmField var target = false

    fun setMinimum(value: Long) {
        minimum = value
    }

    fun setMaximum(value: Long) {
        maximum = value
    }

    fun setTimeout(value: Long) {
        timeout = value
    }
}

/**
 * Decoded bitmaps by source (an https URL or a drawable resource id), scaled to the requested
 * size; at most 64 are kept, the least recently used go first.
 */
class GreatBitmapCache(builder: BitmapCacheBuilder) {
    private val client = OkHttpClient.Builder()
        .connectTimeout(builder.minimum, TimeUnit.SECONDS)
        .readTimeout(builder.maximum, TimeUnit.SECONDS)
        .callTimeout(builder.timeout, TimeUnit.SECONDS)
        .build()

    private val cropSquare = builder.target

    /** Source key -> bitmap. */
    @JvmField
    var byKey: Map<String, Bitmap> = emptyMap()

    @JvmField
    val entries: MutableMap<String, Bitmap> = LinkedHashMap(16, 0.75f, true)

    /** Source key -> load order. */
    @JvmField
    var order: Map<String, Long> = emptyMap()

    @JvmField
    var cursor: String? = null

    private var counter = 0L

    suspend fun loadBitmap(context: Context, key: Any, size: Int, thumbnail: Boolean): Bitmap? {
        val cacheKey = "$key@$size@$thumbnail"
        synchronized(this) { entries[cacheKey] }?.let { return it }
        val bitmap = withContext(Dispatchers.IO) {
            when (key) {
                is Int -> BitmapFactory.decodeResource(context.resources, key, BitmapFactory.Options().apply { inSampleSize = 1 })
                is String -> {
                    val url = if (key.startsWith("asset:")) null else key
                    url?.let {
                        client.newCall(Request.Builder().url(it).build()).execute().use { response ->
                            if (!response.isSuccessful) return@use null
                            response.body?.bytes()?.let { bytes -> BitmapFactory.decodeByteArray(bytes, 0, bytes.size) }
                        }
                    }
                }
                else -> null
            }
        } ?: return null
        val scaled = scale(bitmap, size, thumbnail && cropSquare)
        synchronized(this) {
            entries[cacheKey] = scaled
            while (entries.size > 64) entries.remove(entries.keys.first())
            byKey = entries.toMap()
            order = order.filterKeys { it in entries } + (cacheKey to counter++)
            cursor = cacheKey
        }
        return scaled
    }

    private fun scale(bitmap: Bitmap, size: Int, square: Boolean): Bitmap {
        if (size <= 0) return bitmap
        val side = minOf(bitmap.width, bitmap.height)
        val source = if (square) Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side) else bitmap
        val ratio = size.toFloat() / maxOf(source.width, source.height)
        if (ratio >= 1f) return source
        val width = maxOf(1, (source.width * ratio).toInt())
        val height = maxOf(1, (source.height * ratio).toInt())
        return Bitmap.createScaledBitmap(source, width, height, true)
    }
}

/** The source state of a material card (icon, thumbnail, ...), SourceStateResolver.resolveInitialState. */
fun JSONObject.resolveInitialState(): SourceType = SourceStateResolver.resolveInitialState(this)

/** The keys a catalog photo request loads for "photo" entries (its items) and for "open_chat" entries (its tags). */
val CatalogRequest.photoKeys: List<String> get() = (items as List<*>).map { it.toString() }

val CatalogRequest.openChatKeys: List<String> get() = (tags as List<*>).map { it.toString() }
