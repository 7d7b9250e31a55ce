package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The signed-in user's avatar images: a memory cache and files under cacheDir/avatars/<userId>. */
class ImageLoaderHelper(private val context: Context, private val userId: Int) {
    private val memory = LruCache<String, Bitmap>(8)
    private val client by lazy { okhttp3.OkHttpClient() }
    private val dir = File(context.cacheDir, "avatars/$userId")

    fun cached(key: Any): Bitmap? = memory.get(key.toString())

    /** The image of [data] (an http(s) URL or a raw/drawable resource id); null when it cannot be read. */
    suspend fun load(data: Any): Bitmap? {
        val key = data.toString()
        memory.get(key)?.let { return it }
        val bitmap = withContext(Dispatchers.IO) {
            runCatching {
                when (data) {
                    is Int -> context.resources.openRawResource(data).use { BitmapFactory.decodeStream(it) }
                    is String -> {
                        val file = File(dir, Integer.toHexString(data.hashCode()) + ".img")
                        if (!file.exists()) {
                            client.newCall(okhttp3.Request.Builder().url(data).build()).execute().use { response ->
                                check(response.isSuccessful)
                                dir.mkdirs()
                                file.writeBytes(response.body!!.bytes())
                            }
                        }
                        BitmapFactory.decodeFile(file.path)
                    }
                    else -> null
                }
            }.getOrNull()
        }
        if (bitmap != null) memory.put(key, bitmap)
        return bitmap
    }

    companion object {
        /** The bundled default avatar (raw resource). */
        const val DEFAULT_AVATAR = 2131689473
    }
}
