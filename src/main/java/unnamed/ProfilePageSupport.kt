package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.toBitmap
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

// The profile tab's state and the avatar: what ProfileScreenKt reads as viewModel.counter, the
// avatar repository and image loader, and the launched-effect bodies of the profile page.

/**
 * The profile tab's state (PracticeViewModel.counter). The avatar picker state and the pending
 * account-deletion outcome are the profile view model's own; the calendar and the avatar live here.
 */
class ProfilePageModel(
    application: Application,
    private val api: ApiService,
    @JvmField val profile: ProfileViewModel,
    scope: CoroutineScope,
) {
    private val userId = api.getUserId()

    /** The picked photo being cropped for the avatar. */
    @JvmField val avatarState: ImageLoaderState = profile.cacheLock

    /** Editing the avatar is always allowed while this is on. */
    @JvmField val debugMode: MutableState<Boolean> = mutableStateOf(false)

    /** The outcome of the last account deletion (an AccountDialogState), shown once. */
    @JvmField val accountDialog: MutableState<Any?> = profile.avatarState

    /** A message for the profile page, shown once as a toast. */
    @JvmField val notice: MutableState<String?> = mutableStateOf(null)

    // The practice-day count the calendar read last (it is newer than the profile's).
    private val practiceDays = mutableStateOf<Int?>(null)

    @JvmField val avatarRepository = AvatarRepository(application, api, profile, scope, notice)

    @JvmField val calendar = PracticeCalendarLoader(
        { api.isLoggedIn() && api.getUserId() == userId },
        { api.getUserId() },
        PracticeDaysStore { days, owner -> if (owner == userId) practiceDays.value = days },
        Api { path, body, method -> api.request(path, body, method) },
    )

    /** The profile (/api/auth/me) with the calendar's practice-day count when one was read. */
    fun profileJson(): JSONObject? {
        val json = profile.getProfile() ?: return null
        val days = practiceDays.value ?: return json
        if (json.optInt("practice_days", -1) == days) return json
        return JSONObject(json.toString()).put("practice_days", days)
    }

    /** The quota status (/quota-status) the membership card is built from. */
    fun membershipJson(): JSONObject? = profile.getStats()

    init {
        profile.page = this
    }

    /** "使用默认头像": removes the uploaded avatar. */
    fun useDefaultAvatar() = avatarRepository.useDefault(avatarState)

    /** "确定" on the avatar page: uploads the cropped photo. */
    fun saveAvatar() = avatarRepository.save(avatarState)
}

/**
 * The avatar loader of the signed-in user [userId] (the profile makes one per user): Coil's
 * ImageLoader, the app's one (SingletonImageLoader.get).
 */
class ImageLoaderHelper(context: Context, @JvmField val userId: Int) : ImageLoader by SingletonImageLoader.get(context)

/** Outcome of an account deletion: the message shown, and whether the account is gone (then the session ends). */
class AccountDialogState(@JvmField val message: String, @JvmField val deleted: Boolean)

/**
 * The account's avatar: the calendar colours taken from it ([marker]), reading a picked photo into
 * the crop state, uploading the crop, and going back to the default avatar.
 */
class AvatarRepository(
    private val application: Application,
    private val api: ApiService,
    private val profile: ProfileViewModel,
    private val scope: CoroutineScope,
    private val notice: MutableState<String?>,
) {
    /** Colours of the practice calendar: the practised-day colour follows the avatar. */
    @JvmField val marker: MutableState<MarkerStyleSet> = mutableStateOf(DEFAULT_MARKER)

    /**
     * Loads the avatar at [url] (the bundled default avatar when blank) through [loader], as a
     * software bitmap since its pixels are read, and takes the calendar colours from it.
     */
    suspend fun loadAvatar(url: String, loader: ImageLoader, context: Context) {
        val request = ImageRequest.Builder(context).data(if (url.isBlank()) DEFAULT_AVATAR else url).allowHardware(false).build()
        val bitmap = loader.execute(request).image?.toBitmap()
        marker.value = if (bitmap == null) DEFAULT_MARKER else markerOf(bitmap)
    }

    /** Reads the photo the picker returned into [state] for cropping; a failure is shown on the avatar page. */
    fun readPicked(state: ImageLoaderState, uri: Uri, context: Context) {
        val generation = ++state.generation
        state.uploading.value = true
        scope.launch {
            try {
                val bitmap = withContext(Dispatchers.IO) { decode(context, uri) }
                if (generation != state.generation) return@launch
                state.bitmap.value = bitmap
                state.loadResult.value = CropSettings()
                state.failed.value = false
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (generation == state.generation) {
                    state.failed.value = true
                    state.showMessage("图片读取失败，请换一张试试")
                }
            } finally {
                if (generation == state.generation) state.uploading.value = false
            }
        }
    }

    /** Crops the picked photo to a 500x500 JPEG, uploads it and reloads the profile. */
    fun save(state: ImageLoaderState) {
        val bitmap = state.getBitmap() ?: return
        if (state.enabled.value == true) return
        val crop = state.loadResult.value as? CropSettings ?: CropSettings()
        val viewSize = state.scale
        state.enabled.value = true
        scope.launch {
            try {
                @Suppress("UNCHECKED_CAST")
                val bytes = withContext(Dispatchers.Default, ThumbnailCompressor(bitmap, viewSize, crop, null) as suspend CoroutineScope.() -> ByteArray)
                upload(bytes)
                profile.fetchProfile(null)
                state.reset()
                notice.value = "头像已更新"
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                state.showMessage(userMessage(e, "头像上传失败，请稍后重试"))
            } finally {
                state.enabled.value = false
            }
        }
    }

    /** Removes the uploaded avatar, so the default one is shown again. */
    fun useDefault(state: ImageLoaderState) {
        if (state.enabled.value == true) return
        state.enabled.value = true
        scope.launch {
            try {
                api.request("/api/auth/avatar", null, "DELETE")
                profile.fetchProfile(null)
                state.reset()
                notice.value = "已使用默认头像"
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                state.showMessage(userMessage(e, "操作失败，请稍后重试"))
            } finally {
                state.enabled.value = false
            }
        }
    }

    /** POST /api/auth/avatar: the JPEG as multipart "file"; answers the server's JSON (avatar_url). */
    private suspend fun upload(jpeg: ByteArray): JSONObject = withContext(Dispatchers.IO) {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "avatar.jpg", jpeg.toRequestBody("image/jpeg".toMediaType()))
            .build()
        val token = api.sessionJson?.let { jsonString("access_token", "", it) }
        val request = ApiService.buildRequest("/api/auth/avatar", null, "GET", token).newBuilder().post(form).build()
        api.clientFor(120L, true).newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            val json = runCatching { JSONObject(text) }.getOrNull()
            if (!response.isSuccessful) {
                throw HttpError(response.code, json?.let { jsonString("detail", "", it) }?.ifBlank { null } ?: response.code.toString(), json)
            }
            json ?: JSONObject()
        }
    }

    companion object {
        /** The bundled default avatar (raw resource). */
        const val DEFAULT_AVATAR = 2131689473

        /** Calendar colours before an avatar is known. */
        @JvmField val DEFAULT_MARKER = MarkerStyleSet(0xFF4CAF50.toInt(), 0xFF2E7D32.toInt())

        /** The photo at [uri], downscaled so its longer side is at most 2048 px. */
        @JvmStatic
        fun decode(context: Context, uri: Uri): Bitmap {
            val bitmap = if (Build.VERSION.SDK_INT >= 28) {
                ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, uri)) { decoder, info, _ ->
                    decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                    val longer = maxOf(info.size.width, info.size.height)
                    if (longer > 2048) {
                        decoder.setTargetSize(info.size.width * 2048 / longer, info.size.height * 2048 / longer)
                    }
                }
            } else {
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
                val longer = maxOf(bounds.outWidth, bounds.outHeight)
                var sample = 1
                while ((longer + sample - 1) / sample > 2048) sample *= 2
                val options = BitmapFactory.Options().apply { inSampleSize = sample }
                context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
            }
            return bitmap ?: throw IllegalStateException("图片读取失败")
        }

        /** Calendar colours from the avatar's mean colour; a washed-out avatar keeps the default colours. */
        @JvmStatic
        fun markerOf(bitmap: Bitmap): MarkerStyleSet {
            val pixel = Bitmap.createScaledBitmap(bitmap, 1, 1, true).getPixel(0, 0)
            val hsv = FloatArray(3)
            android.graphics.Color.colorToHSV(pixel, hsv)
            if (hsv[1] < 0.2f) return DEFAULT_MARKER
            hsv[1] = hsv[1].coerceAtLeast(0.45f)
            hsv[2] = hsv[2].coerceIn(0.55f, 0.85f)
            val marker = android.graphics.Color.HSVToColor(hsv)
            hsv[2] = hsv[2] * 0.7f
            return MarkerStyleSet(marker, android.graphics.Color.HSVToColor(hsv))
        }
    }
}

/** Loads the avatar and its calendar colours (launched effect keyed on the avatar URL). */
class AvatarLoadEffect(
    private val repository: AvatarRepository,
    private val url: String,
    private val loader: ImageLoader,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.loadAvatar(url, loader, context)
    }
}

/** Reloads the profile and the quota once the profile page shows (kind 12). */
class ProfileRefreshEffect(
    @JvmField val kind: Int,
    private val viewModel: PracticeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val profile = viewModel.counter.profile
        profile.startSync(false)
        profile.fetchProfile(null)
    }
}

/** Loads the practice calendar of the selected year (launched effect keyed on the year). */
class CalendarLoadEffect(
    private val calendar: PracticeCalendarLoader,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        calendar.loadPracticeCalendar()
    }
}

/** The photo picker's result: a picked photo is read for cropping (kind 9). */
class AvatarPickResult(private val viewModel: PracticeViewModel, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(uri: Any?) {
        if (uri !is Uri) return
        val counter = viewModel.counter
        counter.avatarRepository.readPicked(counter.avatarState, uri, viewModel.getApplication<Application>())
    }
}

/** The avatar badge on the profile page: opens the avatar page; offline a message is shown instead. */
class AvatarPickAction(
    private val viewModel: PracticeViewModel,
    private val messenger: StateCounter,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (viewModel.counter.profile.isOffline()) {
            messenger.showMessage("网络不可用，请稍后重试", true)
            return
        }
        viewModel.profileSection.value = ProfileSectionState.AVATAR
    }
}

/** The update dialog's "立即更新": the dialog closes and the update is downloaded and installed. */
class UpdateAction(
    private val updateManager: UpdateManager,
    private val updateState: MutableState<Any?>,
    private val messenger: StateCounter,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        updateState.value = null
        updateManager.downloadUpdate { message -> messenger.showMessage(message, true) }
    }
}

/** Effect bodies of RecomposeHost(vm, messenger, null, kind): 0 the account-deletion outcome, 1 the profile notice. */
object ProfileEffects {
    @JvmStatic
    suspend fun run(viewModel: PracticeViewModel, messenger: StateCounter, kind: Int) {
        val counter = viewModel.counter
        when (kind) {
            0 -> {
                val outcome = counter.accountDialog.value as? AccountDialogState ?: return
                counter.accountDialog.value = null
                messenger.showMessage(outcome.message, true)
                if (outcome.deleted) {
                    val session = viewModel.repository
                    session.logout()
                    session.sessionListener?.onLoggedOut()
                }
            }
            else -> {
                val text = counter.notice.value ?: return
                counter.notice.value = null
                messenger.showMessage(text, true)
            }
        }
    }
}
