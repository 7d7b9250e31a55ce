package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.ImageDecoder
import android.media.ExifInterface
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.json.JSONObject

// What CacheCleanupTask's kinds read, under the names CacheCleanupTask.kt imports them as (see
// names.tsv). Kinds 1, 2, 12, 19, 20, 26, 29 are constructed by the app; the others are constructed
// nowhere and get the smallest forms.

/** A mutable state of any value (the file casts to it without type arguments). */
typealias CcState = MutableState<Any?>

/** A continuation of any result (the file writes it without type arguments). */
typealias CcContinuation = kotlin.coroutines.Continuation<Any?>

/** A value of any type (kind 25's source). */
typealias CcAny = Any

// ---- kind 2: the TTS answer ----

/** The body text of a response whose body may be absent (OkHttp always sets it on executed calls). */
fun okhttp3.ResponseBody?.n(): String = this!!.string()

fun okhttp3.ResponseBody?.b(): ByteArray = this!!.bytes()

// ---- kind 3: start-up image prefetch ----

/** The image loader of the application (SingletonImageLoader.get). */
object CcImages {
    fun l(context: Context): ImageLoader = SingletonImageLoader.get(context)
}

/** Loads one image (URL or raw/drawable id) at [sizePx] into the loader's caches. */
class CcImagePrefetch(
    private val loader: ImageLoader,
    private val context: Context,
    private val source: Any,
    private val sizePx: Int,
    private val key: String?,
    completion: Any?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val builder = ImageRequest.Builder(context).data(source).memoryCacheKey(key).diskCacheKey(key)
        if (sizePx > 0) builder.size(sizePx)
        loader.execute(builder.build())
    }
}

/**
 * Start-up and single-run bodies: 9 reads the signed-in profile, 10 warms nothing else up, 23
 * cancels the job it replaces.
 */
class CcStartupTask(private val first: Any?, private val owner: Any?, completion: Any?, private val kind: Int) : SuspendBlock() {
    constructor(kind: Int, owner: Any?, completion: Any?) : this(null, owner, completion, kind)

    override suspend fun run(scope: CoroutineScope) {
        when (kind) {
            9 -> (owner as PracticeViewModel).connectionController.currentUser()
            23 -> (first as? Job)?.cancel()
        }
    }
}

/** The profile of the signed-in user (currentUser()). */
val PracticeViewModel.accountStore: ProfileViewModel get() = connectionController

/** The cached learned-sentence history (cache key "history"), if any. */
fun PracticeViewModel.savedHistory(): JSONObject? = repository.readCache("history")

/** A sentence as the prefetch reads it: its image. */
class CcSentence(@JvmField val imageUrl: String?)

fun PracticeViewModel.parseSentence(sentence: JSONObject): CcSentence =
    CcSentence(jsonString("image_url", "", sentence).ifBlank { null })

// ---- kind 4: decoding a picked image ----

/** Decodes at most 2048 px on the longer side. */
class CcHeaderListener : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val (width, height) = CcCommon.targetSize(info.size.width, info.size.height)
        decoder.setTargetSize(width, height)
    }
}

object CcCommon {
    /** The size fitting [width] x [height] into 2048 px on the longer side (never larger). */
    fun targetSize(width: Int, height: Int): Pair<Int, Int> {
        val longer = maxOf(width, height)
        if (longer <= 2048 || longer <= 0) return width to height
        return maxOf(1, width * 2048 / longer) to maxOf(1, height * 2048 / longer)
    }

    /** Runs [action] when it is a function (kind 5). */
    fun send(action: Any?, options: Any?) {
        (action as? Function0<*>)?.invoke()
    }
}

object CcSendOptions {
    @JvmField val DEFAULT = Any()
}

/** The EXIF orientation of an image stream: o() mirrored, k() rotation in degrees. */
class CcExif(stream: InputStream) {
    private val orientation = ExifInterface(stream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

    fun o(): Boolean = orientation == ExifInterface.ORIENTATION_FLIP_HORIZONTAL || orientation == ExifInterface.ORIENTATION_FLIP_VERTICAL ||
        orientation == ExifInterface.ORIENTATION_TRANSPOSE || orientation == ExifInterface.ORIENTATION_TRANSVERSE

    fun k(): Int = when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSPOSE -> 90
        ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_FLIP_VERTICAL -> 180
        ExifInterface.ORIENTATION_ROTATE_270, ExifInterface.ORIENTATION_TRANSVERSE -> 270
        else -> 0
    }
}

// ---- kind 5 ----

/** A conversation session needs no refresh of its own (nothing to resend). */
fun ConversationSession.needsRefresh(): Boolean = false

// ---- kinds 6, 7: purchase notices ----

/** The purchase error shown once as a toast. */
val AlipayPurchaseManager.pendingNotice: MutableState<ErrorMessage?> get() = errorState

val ErrorMessage.text: String get() = message

/** The purchase-completed flag (kind 7 clears focus once when it is set). */
val AlipayPurchaseManager.dismissRequested: MutableState<Boolean> get() = completedState

object CcFocus {
    /** FocusDirection.Exit */
    val j = androidx.compose.ui.focus.FocusDirection.Exit
}

// ---- toasts (kinds 6, 16, 20, 27) ----

/** The toast state of the publisher. */
val StateCounter.message: MutableState<Any?> get() = state as MutableState<Any?>

fun StateCounter.show(message: String, visible: Boolean) = showMessage(message, visible)

val ImageLoaderState.pendingMessage: MutableState<Any?> get() = toastMessage as MutableState<Any?>

fun ImageLoaderState.setPendingMessage(message: String?) {
    toastMessage.value = message
}

val MediaPlaybackController.pendingToast: MutableState<Any?> get() = errorMessage as MutableState<Any?>

// ---- kinds 8, 14: a search box's query and results ----

class CcSearchState {
    @JvmField var query: String? = null
    @JvmField val results: MutableState<Any?> = androidx.compose.runtime.mutableStateOf(null)
    @JvmField var refreshes = 0

    fun refresh() {
        refreshes++
    }
}

interface CcTextInput {
    fun isActive(): Boolean

    fun text(): String
}

// ---- kind 9 ----

val ReusableState.jobRef: java.util.concurrent.atomic.AtomicReference<Any?> get() = pending as java.util.concurrent.atomic.AtomicReference<Any?>

// ---- kind 10: an image disk cache entry older than 30 days is removed ----

class CcImageDiskCache(@JvmField val directory: File) {
    @JvmField val diskCache = CcDiskLru(directory)

    fun remove(url: String) {
        diskCache.file(CcHash.v(url).c("SHA-256").e()).delete()
    }
}

class CcDiskLru(private val directory: File) {
    fun file(key: String): File = File(directory, "$key.1")

    /** The snapshot of [key], or null when it is not cached. */
    fun h(key: String): CcSnapshotEntry? = file(key).takeIf { it.exists() }?.let { CcSnapshotEntry(arrayOf<Any?>(null, CcCachePath(it))) }
}

class CcSnapshotEntry(@JvmField val c: Array<Any?>) {
    @JvmField var b = false
}

class CcSnapshot(entry: CcSnapshotEntry) : java.io.Closeable {
    @JvmField val a = CcSnapshotState(entry)

    override fun close() {
        a.b = true
    }
}

class CcSnapshotState(@JvmField val a: CcSnapshotEntry) {
    @JvmField var b = false
}

/** A file of the disk cache. */
class CcCachePath(private val file: File) {
    fun toFile(): File = file
}

/** Text hashed to a hex key (okio ByteString.encodeUtf8(s).digest(alg).hex()). */
class CcHash(private val bytes: ByteArray) {
    fun c(algorithm: String): CcHash = CcHash(java.security.MessageDigest.getInstance(algorithm).digest(bytes))

    fun e(): String = bytes.joinToString("") { "%02x".format(it) }

    companion object {
        fun v(text: String): CcHash = CcHash(text.toByteArray())
    }
}

// ---- kind 11: run a block on the calling thread ----

/** The scope's context. */
fun CoroutineScope.n(): CoroutineContext = coroutineContext

/** A blocking event loop's thread state (0 free; 2, 3 settled). */
class CcBlocking {
    @JvmField @Volatile var state = 0
    @JvmField var j: Any? = null

    fun m() {
        state = 3
    }

    companion object {
        @JvmField val k: AtomicIntegerFieldUpdater<CcBlocking> = AtomicIntegerFieldUpdater.newUpdater(CcBlocking::class.java, "state")

        fun n(state: Int) {
            throw IllegalStateException("Illegal state $state")
        }
    }
}

object CcContexts {
    fun B(context: CoroutineContext): CoroutineContext = context

    fun C(context: CoroutineContext, active: Boolean, owner: Any?): Any? = context[Job]
}

// ---- kind 12: the dialog's text shown when it opens ----

/** An item with a text to show (the practice dialog's content). */
interface NoticeSource {
    val content: Any?
}

/** The practice tab's notice line. */
val PracticeViewModel.messages: MutableState<String?> get() = errorMessage

object CcNotices {
    fun show(messages: MutableState<String?>, type: Any?, text: String, action: Any?, callback: Any?, mask: Int) {
        messages.value = text
    }
}

object CcNoticeType {
    @JvmField val DEFAULT = Any()
}

// ---- kind 13 ----

/** JsonUtils with typed lists. */
object CcJson {
    fun stringOrDefault(key: String, default: String, json: JSONObject): String = JsonUtils.stringOrDefault(key, default, json)

    fun objectList(key: String, json: JSONObject): List<JSONObject> = jsonObjectList(key, json)

    fun jsonObjectOf(entries: Array<out Pair<String, Any?>>): JSONObject = jsonObjectOf(*entries)
}

object CcEntries {
    /** A history entry with a sentence object. */
    fun isValidEntry(entry: JSONObject): Boolean = entry.optJSONObject("sentence") != null
}

// ---- kind 15: storing a verified session ----

/** The stored sign-in session: read() the saved one, write(s) returns a failure instead of throwing when it can. */
class CcSessionStorage(private val store: LocalStore?) {
    fun read(): JSONObject? = store?.readSession()

    fun write(session: JSONObject): Exception? = try {
        if (store == null) IllegalStateException("no session store") else {
            store.writeSession(session)
            null
        }
    } catch (e: Exception) {
        e
    }
}

/** The phone client keeps no session store of its own (SmsVerifier stores the session). */
val PhoneAuthClient.storage: CcSessionStorage get() = CcSessionStorage(null)

val PhoneAuthClient.config: CcAuthConfig get() = CcAuthConfig(null)

interface CcStepListener {
    fun onStep(step: String)

    fun onError(error: Throwable)
}

/** The verified-session hand-over of the phone sign-in has no step listener. */
class CcAuthConfig(@JvmField val listener: CcStepListener?)

class CcSessionReadException(message: String?) : Exception(message)

// ---- kind 17 ----

fun interface CcScroller {
    fun a(delta: Float): Float
}

class CcFormState(@JvmField val scrollState: CcFloat)

class CcFloat(private val current: Float) {
    fun h(): Float = current
}

// ---- kind 18 ----

/** The scheduler's stored sessions. */
val RequestScheduler.store: SharedPreferences get() = preferences

fun Prefs.Companion.readEntry(preferences: SharedPreferences, key: String): JSONObject? = Prefs.readSession(preferences, key)

// ---- kind 19: the photo picker opens once per avatar page ----

object CcPicker {
    fun request(launcher: ManagedActivityResultLauncher<Any?, Any?>, state: ImageLoaderState) {
        launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}

// ---- kind 21 ----

class CcInputTracker {
    @JvmField var inputCount = 0
}

// ---- kind 23 ----

object CcFiles {
    fun o0(file: File): ByteArray = file.readBytes()
}
