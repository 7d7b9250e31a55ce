/*
 * Supplies the helpers and state holders that TaskHandler's kinds read. Most of the types are
 * plain field holders. A few carry logic: job cancellation that also reaches a panel's job, a
 * source that records read failures, EXIF orientation mapping, a Coil image loader built from
 * three settings, string-valued bundles and a NaN test on packed offsets. ThLoaderBuilder's fields
 * must be set before build, because build reads them once and later changes do not reach a loader
 * it has already returned.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import coil3.ImageLoader
import coil3.disk.DiskCache
import coil3.disk.directory
import coil3.memory.MemoryCache
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.request.CachePolicy
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Job
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

// What TaskHandler's kinds read. Kinds 3 (audio focus listener removal), 12 (close) and 17 (dialog
// dismiss) are constructed by the app; the others are library lambdas constructed nowhere and get
// the smallest forms. TaskHandler.kt imports them under its names.

/** Action.invoke in the call form the Kotlin merged lambdas use. */
fun Action.call(): Any? = invoke()

/** kind 3: an audio-focus callback. */
typealias ThAction = Action

/** kind 17: a dialog's dismiss action (FullScreenDialog's onDismiss). */
interface ThDismissHandler {
    val listener: Action
}

/** kinds 0, 15 */
object ThCoroutineUtils {
    /**
     * Accepts either a Job or a ThPanel, and for a panel cancels only the job it holds at that
     * moment. Null, a panel whose job is null and values of any other type are ignored without
     * error.
     */
    fun cancel(target: Any?) {
        when (target) {
            is Job -> target.cancel()
            is ThPanel -> target.job?.cancel()
        }
    }
}

class ThPanel {
    @JvmField var job: Job? = null
}

/** kind 1 */
fun interface ThCurrent {
    fun current(): Any?
}

/** kind 2: an async painter's request state. */
class ThAsyncPainter(@JvmField val imageRequest: MutableState<Any?>)

// ---- kind 5: decoding a bitmap from a source (sampling, EXIF rotation) ----

/** A source that keeps the exception of a failed read instead of throwing it. */
class ThCatchingSource(delegate: Source) : ForwardingSource(delegate) {
    /**
     * Set by read when a read fails and never cleared by a later successful read. Callers can
     * therefore check, after decoding, whether any read failed, even if something in between
     * caught the exception.
     */
    @JvmField var exception: Exception? = null

    /**
     * Delegates to the wrapped source, records any Exception and then rethrows that same instance,
     * so the caller still sees the failure.
     */
    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        exception = e
        throw e
    }
}

object ThSourceBuffers {
    fun buffer(source: Source): BufferedSource = source.buffer()
}

/** A source reading ahead of [source] without consuming it. */
fun ThPeekingSource(source: BufferedSource): Source = source.peek()

/**
 * The kind argument is ignored, and the stream consumes bytes from the buffered source as it is
 * read.
 */
fun ThSourceInputStream(source: BufferedSource, kind: Int): InputStream = source.inputStream()

class ThExifInfo(@JvmField val rotationDegrees: Int, @JvmField val isFlipped: Boolean) {
    companion object {
        @JvmField val NONE = ThExifInfo(0, false)
    }
}

object ThExifSupport {
    /**
     * Membership is an exact, case-sensitive string match, so "image/jpeg" matches and
     * "image/JPEG" does not.
     */
    @JvmField val MIME_TYPES = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

/**
 * Returns the given stream unchanged.
 */
fun ThExifInputStream(stream: InputStream): InputStream = stream

class ThExifReader(stream: InputStream) {
    /**
     * Read once at construction, which consumes the stream; a missing orientation tag yields
     * ORIENTATION_NORMAL, so both getters report no change.
     */
    private val orientation = ExifInterface(stream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

    /**
     * True for the four mirrored orientations; for example FLIP_HORIZONTAL gives isFlipped true
     * with rotationDegrees 0.
     */
    fun isFlipped(): Boolean = orientation == ExifInterface.ORIENTATION_FLIP_HORIZONTAL || orientation == ExifInterface.ORIENTATION_FLIP_VERTICAL ||
        orientation == ExifInterface.ORIENTATION_TRANSPOSE || orientation == ExifInterface.ORIENTATION_TRANSVERSE

    /**
     * Each mirrored orientation pairs with a rotation: TRANSPOSE with 90, FLIP_VERTICAL with 180
     * and TRANSVERSE with 270. For example, TRANSVERSE gives 270 with isFlipped true, and NORMAL
     * or unknown values give 0.
     */
    fun rotationDegrees(): Int = when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSPOSE -> 90
        ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_FLIP_VERTICAL -> 180
        ExifInterface.ORIENTATION_ROTATE_270, ExifInterface.ORIENTATION_TRANSVERSE -> 270
        else -> 0
    }
}

enum class ThExifPolicy { IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL }

enum class ThScale { FILL, FIT }

/** A target size in pixels; ORIGINAL keeps the source size. */
class ThTargetSize(@JvmField val width: Int, @JvmField val height: Int) {
    companion object {
        /**
         * Width and height of -1 mark the original size, so check for ORIGINAL before using the
         * sides as pixel counts.
         */
        @JvmField val ORIGINAL = ThTargetSize(-1, -1)
    }
}

object ThDimensions {
    /**
     * Returns the dimension unchanged whatever the scale, so 300 stays 300.
     */
    fun toPx(dimension: Int, scale: ThScale): Int = dimension
}

class ThDecodeOptions(
    @JvmField val context: Context,
    @JvmField val size: ThTargetSize,
    @JvmField val scale: ThScale,
) {
    /**
     * Defaults until changed: no colour space set, premultiplied alpha, ARGB_8888, no RGB_565 and
     * exact sizing.
     */
    @JvmField var colorSpace: ColorSpace? = null
    @JvmField var premultiplied: Boolean = true
    @JvmField var config: Bitmap.Config? = Bitmap.Config.ARGB_8888
    @JvmField var allowRgb565: Boolean = false
    @JvmField var allowInexactSize: Boolean = false
}

class ThDrawableResourceMetadata(@JvmField val density: Int)

interface ThImageSource {
    fun source(): BufferedSource

    fun metadata(): Any?
}

class ThBitmapDecodeTask(@JvmField val input: ThImageSource, @JvmField val decodeOptions: ThDecodeOptions, @JvmField val exifPolicy: ThExifPolicy)

object ThBitmapPaints {
    /**
     * The filter flag smooths scaled bitmaps; the one instance is shared, so changing it affects
     * every user.
     */
    @JvmField val DEFAULT = Paint(Paint.FILTER_BITMAP_FLAG)
}

class ThDecodedImage(@JvmField val drawable: Drawable, @JvmField val isSampled: Boolean)

// ---- kinds 9-11, 13-16, 18-25, 27, 28, else ----

class ThCallbackOwner(@JvmField val callback: Action?)

fun interface ThProducer {
    fun produce(): Any?
}

class ThTargetValue(@JvmField val value: Any?)

class ThValueAnimation(@JvmField val target: ThTargetValue, @JvmField val velocity: Float)

/**
 * The app's image loader (kind 13), built with Coil's ImageLoader.Builder: [memoryRatio] is the
 * memory cache's share of the app's memory (0 = no memory cache), [maxSizeBytes] the size of the
 * disk cache in cacheDir/image_cache (0 = no disk cache), [enabled] whether requests use the memory
 * cache at all. Images come over OkHttp.
 */
class ThLoaderBuilder(@JvmField val context: Context) {
    @JvmField var memoryRatio: Double = 0.25
    /**
     * Zero by default, so a loader gets no disk cache unless a positive size is set first.
     */
    @JvmField var maxSizeBytes: Long = 0L
    @JvmField var enabled: Boolean = true

    fun build(): ImageLoader {
        val builder = ImageLoader.Builder(context)
        // A ratio of zero or below removes the memory cache; the default 0.25 sizes it to a
        // quarter of the app's memory.
        if (memoryRatio > 0.0) {
            builder.memoryCache { MemoryCache.Builder().maxSizePercent(context, memoryRatio).build() }
        } else {
            // The explicit null cast selects the overload that takes a cache instead of a factory
            // lambda, so no memory cache is set.
            builder.memoryCache(null as MemoryCache?)
        }
        if (maxSizeBytes > 0L) {
            val directory = File(context.cacheDir, "image_cache")
            // Coil calls this factory lazily; the directory is fixed here from cacheDir.
            builder.diskCache { DiskCache.Builder().directory(directory).maxSizeBytes(maxSizeBytes).build() }
        } else {
            builder.diskCache(null as DiskCache?)
        }
        // Controls only memory cache reads and writes; a configured disk cache is still used when
        // this is false.
        builder.memoryCachePolicy(if (enabled) CachePolicy.ENABLED else CachePolicy.DISABLED)
        // Registers OkHttp as the network fetcher so that network image requests can load.
        builder.components { add(OkHttpNetworkFetcherFactory()) }
        return builder.build()
    }
}

class ThStateHandle(@JvmField val owner: Any?)

class ThJobOwner(@JvmField val job: Job?)

class ThEditorHost(@JvmField val view: View)

class ThPositionSource(@JvmField val position: Any?)

class ThPositionTracker(@JvmField val source: ThPositionSource)

fun interface ThStateReader {
    fun read(): Any?
}

fun interface ThSaver {
    fun save(owner: Any?, value: Any): Any?
}

class ThSavedValue(@JvmField val saver: ThSaver, @JvmField val value: Any?)

fun interface ThSaveHandle {
    fun saveState(bundle: Bundle)
}

class ThStateEntry(@JvmField val handle: ThSaveHandle?)

object ThBundles {
    /**
     * Stores each value as its toString text, and a null value is stored as null. A repeated key
     * keeps its last value, so ("n" to 3) reads back as "3".
     */
    fun bundleOf(vararg entries: Pair<String, Any?>): Bundle = Bundle().apply {
        for ((key, value) in entries) putString(key, value?.toString())
    }
}

object ThConverters {
    fun convert(state: ThSourceState): Any? = state.value
}

class ThSourceState(@JvmField val value: Any?)

/** kind 23: observes the owner's lifecycle. */
class ThStateObserver(private val kind: Int, private val owner: LifecycleOwner) : LifecycleEventObserver {
    /**
     * Every lifecycle event is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}

class ThEffectConfig(@JvmField val context: Context?, @JvmField val handle: Any?, @JvmField val delayMillis: Long, @JvmField val source: Any?)

class ThEffect(@JvmField val context: Context?, @JvmField val handle: Any?, @JvmField val delayMillis: Long, @JvmField val source: Any?)

class ThEffectNode {
    @JvmField var config: ThEffectConfig? = null
    @JvmField var effect: ThEffect? = null
    /**
     * Keys compare with equals, so ThEffectConfigKey.LOCAL, a plain Any, only matches that very
     * instance.
     */
    @JvmField val locals = HashMap<Any, Any?>()
}

object ThEffectConfigKey {
    @JvmField val LOCAL = Any()
}

object ThNodeLocals {
    /**
     * Returns null both for an absent key and for a key mapped to null.
     */
    fun current(node: ThEffectNode, key: Any): Any? = node.locals[key]
}

class ThProgressSource(@JvmField val progress: State<Any?>)

class ThProgressTracker(@JvmField val source: ThProgressSource?) {
    @JvmField var progressMillis: Long = 0L
}

enum class ThOutcomeStatus { NONE }

class ThOutcomeStore(@JvmField val prefs: SharedPreferences) {
    /**
     * publish replaces this field in memory only; prefs is not written by it.
     */
    @JvmField var status: ThOutcomeStatus = ThOutcomeStatus.NONE

    fun publish(value: ThOutcomeStatus) {
        status = value
    }
}

class ThPackedOffset(@JvmField val packed: Long) {
    /**
     * isInvalid reads the high 32 bits as x and the low 32 as y, each as float bits, and is true
     * when either is NaN; a packed Offset(1f, 2f) gives false.
     */
    companion object {
        /** A packed Offset with a NaN coordinate. */
        fun isInvalid(packed: Long): Boolean =
            Float.fromBits((packed ushr 32).toInt()).isNaN() || Float.fromBits(packed.toInt()).isNaN()
    }
}

fun interface ThMapper {
    fun map(packed: Long): Any?
}

class ThPointerMapper(@JvmField val position: State<Any?>, @JvmField val mapper: ThMapper)

class ThResultHolder(@JvmField val result: Any?)
