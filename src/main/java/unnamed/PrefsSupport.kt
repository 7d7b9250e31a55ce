@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.VisualTransformation
import coil3.ImageLoader
import coil3.decode.DataSource
import coil3.disk.DiskCache
import coil3.disk.directory
import coil3.memory.MemoryCache
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.request.ImageRequest
import coil3.request.ImageResult
import coil3.request.SuccessResult
import java.io.File
import java.text.BreakIterator
import java.time.Instant
import kotlinx.coroutines.async
import org.json.JSONArray
import org.json.JSONObject

// Names of Prefs.kt. Prefs.kt imports each under the name it uses (see build/names.tsv rows "Prefs.kt names").

// ---- the interfaces Prefs implements ----

interface PfRatioProvider {
    fun getAspectRatio(): Float
}

/** Marker of a paint source. */
interface PfPaintSource

interface PfSpecInput {
    fun getDefaultDuration(): Long

    fun getPaintSource(): PfPaintSource?
}

/** Equality of two values: isEqual (identity for REFERENTIAL_EQUALITY_POLICY) and matches. */
interface PfEquality {
    fun isEqual(a: Any?, b: Any?): Boolean

    fun matches(a: Any?, b: Any?): Boolean
}

/** Clears a collection. */
interface PfCollectionResetter {
    fun reset(collection: MutableCollection<Any?>)
}

typealias PfCollection = MutableCollection<Any?>

/** A selectable text: layout = its TextLayoutResult. */
class PfSelectable(@JvmField val layout: TextLayoutResult)

/** A selection of a selectable: data (a PfSelectable). */
class PfSelectionInfo(@JvmField val data: Any?)

/** The offset range around an index of a selection. */
interface PfOffsetProvider {
    fun getOffset(selection: PfSelectionInfo, i: Int): Long
}

/** The bounds of an activity's window. */
interface PfWindowBoundsProvider {
    fun getWindowBounds(activity: Activity): Rect
}

/** The laid-out text of a layout (text). */
class PfLayoutInput(@JvmField val text: String)

val TextLayoutResult.pfInput: PfLayoutInput get() = PfLayoutInput(layoutInput.text.text)

/** The type of a remembered draw block. */
typealias PfValueKey = Any

/** Word boundaries of a text and packed ranges (start in the high 32 bits). */
object PfTextRanges {
    @JvmStatic
    fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    @JvmStatic
    fun boundaryStart(text: String, index: Int): Int {
        val it = BreakIterator.getWordInstance()
        it.setText(text)
        val i = index.coerceIn(0, text.length)
        return if (it.isBoundary(i)) i else it.preceding(i).let { p -> if (p == BreakIterator.DONE) 0 else p }
    }

    @JvmStatic
    fun boundaryEnd(text: String, index: Int): Int {
        val it = BreakIterator.getWordInstance()
        it.setText(text)
        val i = index.coerceIn(0, text.length)
        return it.following(i).let { f -> if (f == BreakIterator.DONE) text.length else f }
    }
}

/** The fallback window bounds (display size, Prefs kind 2). */
object PfEmptyPolicy {
    val FALLBACK: PfWindowBoundsProvider get() = Prefs.DISPLAY_BOUNDS
}

object PfLog {
    const val TAG = "WindowMetricsCalculatorCompat"
}

// ---- companion values ----

/** A value of a kind (spec constants of Prefs). */
class PfSpec(@JvmField val kind: Int) {
    override fun toString(): String = "Spec($kind)"
}

/** A marker value. */
class PfGate

/** The identifier database of the vendor identifier query (its context). */
class PfDatabaseHolder {
    @JvmField var context: Context? = null
}

/** The content observer of the vendor identifier (not registered here). */
class PfIdentifierObserver

/** VisualTransformation.None (LAYOUT_FACTORY). */
fun PfLayoutFactory(): VisualTransformation = VisualTransformation.None

/**
 * The SQL worker of the identifier query: message 11 reads the identifier of the requested type
 * from the vendor provider (when the device has one) and wakes the waiting caller.
 */
class PfSqlHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        if (msg.what != 11) return
        val type = msg.data.getInt("type")
        val value = runCatching {
            val context = Prefs.database?.context ?: return@runCatching null
            val name = when (type) {
                0 -> "OAID"
                1 -> "VAID"
                2 -> "AAID"
                else -> return@runCatching null
            }
            val uri = android.net.Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/$name")
            context.contentResolver.query(uri, null, null, null, null)?.use { c ->
                if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow("value")) else null
            }
        }.getOrNull()
        synchronized(Prefs.lock) {
            Prefs.pendingIdentifier = value
            (Prefs.lock as Object).notifyAll()
        }
    }
}

/** joinToString transforms of toJsonString: 1 = "key":value of the object, 2 = the array element at an index. */
fun PfJsonFormatter(kind: Int, value: Any): (Any?) -> CharSequence = { item ->
    if (kind == 1) {
        val key = item as String
        JSONObject.quote(key) + ":" + Prefs.toJsonString((value as JSONObject).opt(key))
    } else {
        Prefs.toJsonString((value as JSONArray).opt(item as Int))
    }
}

/** Audio bytes playable until end. */
data class PfPlayableSession(val bytes: ByteArray, val end: Instant)

/** Orders cached sessions newest first (cached_at descending). */
fun PfFocusKey(kind: Int): Comparator<kotlin.Pair<String, JSONObject>> =
    compareByDescending { it.second.optLong("cached_at") }

/** JSON helpers in the forms Prefs.kt calls. */
object PfJson {
    @JvmStatic
    fun stringOrDefault(key: String, default: String, obj: JSONObject): String = jsonString(key, default, obj)

    @JvmStatic
    fun jsonObjectOf(pairs: Array<kotlin.Pair<String, Any?>>): JSONObject = unnamed.jsonObjectOf(*pairs)
}

// ---- the cover image loader (dataStore): a Coil ImageLoader of its own ----

/** Where a loaded image came from (Coil's DataSource: MEMORY_CACHE, MEMORY, DISK, NETWORK). */
typealias PfOrigin = DataSource

/** A loaded image: Coil's SuccessResult; origin = its DataSource. */
typealias PfNetworkResult = SuccessResult

val SuccessResult.origin: DataSource get() = dataSource

/** The entries of a key in a loader's caches: evict(key) drops it from the memory and the disk cache. */
class PfCacheHolder(private val loader: ImageLoader) {
    fun evict(key: String) {
        loader.memoryCache?.remove(MemoryCache.Key(key))
        loader.diskCache?.remove(key)
    }
}

/** A request of the loader. */
typealias PfRequestSource = ImageRequest

/** The cover image loader: Coil's ImageLoader. */
typealias PfImageLoader = ImageLoader

/** Executes [request] (Prefs.touchSession's form). */
suspend fun ImageLoader.fetch(request: ImageRequest): ImageResult = execute(request)

/** The caches of the loader, in the lazy form Prefs.touchSession reads (provider.value). */
val ImageLoader.provider: Lazy<PfCacheHolder> get() = lazyOf(PfCacheHolder(this))

/**
 * Builder of the cover loader over Coil's ImageLoader.Builder: the memory and disk caches are made
 * by the lazies on first use; applyDefaults registers OkHttp as the network fetcher.
 */
class PfImageLoaderBuilder(private val context: Context) {
    @JvmField var memoryCacheLazy: Lazy<Any?> = lazy { null }
    @JvmField var diskCacheLazy: Lazy<Any?> = lazy { null }
    private val builder = ImageLoader.Builder(context)

    fun applyDefaults() {
        builder.components { add(OkHttpNetworkFetcherFactory()) }
    }

    fun build(): ImageLoader {
        val memory = memoryCacheLazy
        val disk = diskCacheLazy
        return builder.memoryCache { memory.value as MemoryCache? }.diskCache { disk.value as DiskCache? }.build()
    }
}

/** Cache factories of the cover loader: 1 = its memory cache, 2 = its disk cache (cacheDir/cover_images). */
fun PfContextProvider(context: Context, kind: Int): () -> Any? = {
    if (kind == 1) {
        MemoryCache.Builder().maxSizePercent(context).build()
    } else {
        DiskCache.Builder().directory(File(context.cacheDir, "cover_images")).build()
    }
}

/** Preloads the covers of the first five items (payload "cover" with url/thumbnail_url). */
fun PfCoverLoad(store: ImageLoader, items: List<*>, context: Context, dark: Boolean, completion: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    val jobs = items.take(5).mapNotNull { (it as? JSONObject)?.optJSONObject("cover") }.mapNotNull { payload ->
        val url = jsonString("url", "", payload).ifBlank { jsonString("thumbnail_url", "", payload) }
        if (url.isBlank()) null else async { store.fetch(ImageRequest.Builder(context).data(url).memoryCacheKey(url).diskCacheKey(url).build()) }
    }
    jobs.forEach { it.await() }
}

object PfCoroutines {
    suspend fun runScoped(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = kotlinx.coroutines.coroutineScope(block)
}

/** The preferences recording cover fetch times. */
object PfPrefsFactory {
    @JvmField
    val instance = PfPrefsFactory

    fun getPreferences(context: Context, mode: Int) = context.getSharedPreferences("cover_fetch_times", mode)
}

// ---- drawable drawing ----

object PfModifiers {
    @JvmField val DEFAULT: Modifier = Modifier
    @JvmField val DEFAULT_SHAPE: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun combine(a: Modifier, b: Modifier): Modifier = a.then(b)

    @JvmStatic
    fun attach(modifier: Modifier, block: Any): Modifier = modifier.drawBehind(block as DrawScope.() -> Unit)
}

/** Draws the drawable into the draw scope's bounds. */
fun PfDrawableBlock(kind: Int, drawable: Drawable): (DrawScope) -> Unit = { scope ->
    scope.drawIntoCanvas { canvas ->
        drawable.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt())
        drawable.draw(canvas.nativeCanvas)
    }
}

object PfSurface {
    @JvmStatic
    fun render(modifier: Modifier, composer: Composer, changed: Int) {
        composer.runComposable { Spacer(modifier) }
    }
}

fun PfDrawableRestart(changed: Int, kind: Int, owner: Prefs, drawable: Drawable): (Composer, Int) -> Unit =
    { c, _ -> owner.drawDrawable(drawable, c, restartFlags(changed)) }

fun PfIconRestart(owner: Prefs, icon: Icon, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { c, _ -> owner.drawIcon(icon, c, restartFlags(changed)) }

object PfLocals {
    @JvmField
    val CONTEXT = LocalContext
}

fun Composer.pfStartGroup(key: Int): Composer = startRestartGroup(key)
fun Composer.pfUpdateRemembered(value: Any?) = updateRememberedValue(value)
fun Composer.pfSkipGroup() = skipToGroupEnd()
fun Composer.pfEndGroup() = endRestartGroup()
