/*
 * Runs one of thirty small blocks chosen by kind: cache file deletion, logout, audio response
 * parsing, image prefetching and decoding, clearing of pending notices, search updates, history
 * trimming, session persistence, file writes and audio buffer flushing. A caller builds an
 * instance with kind plus up to two captured values in first and second. f asks n for a fresh
 * instance bound to the new continuation, copying those values and, for some kinds, the incoming
 * argument, then calls q on it. q casts first and second to the types each kind expects, so
 * constructors, n and q must agree per kind.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Instant
import java.util.ArrayList
import java.util.concurrent.CancellationException
import org.json.JSONArray
import org.json.JSONObject
import unnamed.CcContinuation as za0
import unnamed.KSuspendStep as fj3
import kotlinx.coroutines.CoroutineScope as sd0
import unnamed.AudioClip as CachedAudio
import unnamed.CcAny as wz3
import unnamed.CcBlocking as mp3
import unnamed.CcCachePath as rb2
import unnamed.CcCommon as CommonUtils
import unnamed.CcContexts as d44
import unnamed.CcEntries as ViewConfiguration
import unnamed.CcExif as os0
import unnamed.CcFiles as cu0
import unnamed.CcFocus as ja1
import unnamed.CcFormState as FormState
import unnamed.CcHash as r3
import unnamed.CcHeaderListener as ImageHeaderListener
import unnamed.CcImageDiskCache as ImageDiskCache
import unnamed.CcImagePrefetch as ScrollTracker
import unnamed.CcImages as po0
import unnamed.CcInputTracker as InputTracker
import unnamed.CcJson as JsonUtils
import unnamed.CcNotices as RetryScheduler
import unnamed.CcNoticeType as NoticeType
import unnamed.CcPicker as C2pVerifier
import unnamed.CcScroller as a23
import unnamed.CcSearchState as ConversationScrollState
import unnamed.CcSendOptions as SendOptions
import unnamed.CcSessionReadException as SessionReadException
import unnamed.CcSnapshot as qo2
import unnamed.CcStartupTask as SwipeInput
import unnamed.CcStartupTask as ViewModelTask
import unnamed.CcState as ny1
import unnamed.CcTextInput as TextInputState
import unnamed.ErrorMessage as PendingNotice
import unnamed.HttpError as HttpStatusException
import unnamed.NoticeSource as NodeHolder
import unnamed.RequestException as SessionException

/**
 * All per-kind state lives in first and second, and instances share nothing except the objects
 * those fields point to.
 */
class CacheCleanupTask : fj3, jz0 {

    // Selects which block this instance runs
    @JvmField
    val kind: Int

    /**
     * First captured value; its type depends on kind, and for kinds 3, 9, 11, 17 and 23 n fills it
     * from the argument passed to f rather than from the creator.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second captured value, cast per kind in n and q; for kind 2 it receives the argument passed
     * to f, and for kind 8 it holds the search query.
     */
    @JvmField
    var second: Any? = null

    /**
     * Builds a kind 2 block; second stays null until n stores the incoming response there.
     */
    constructor(session: ApiSession, completion: za0?) : super(2, completion) {
        kind = 2
        first = session
    }

    /**
     * Used for kinds whose other value arrives later through n, so only second is set here and
     * first is left null.
     */
    constructor(value: Any?, completion: za0?, kind: Int) : super(2, completion) {
        this.kind = kind
        second = value
    }

    /**
     * General two-value form; value goes to first and other to second, in the order the helper for
     * that kind reads them.
     */
    constructor(value: Any?, other: Any?, completion: za0?, kind: Int) : super(2, completion) {
        this.kind = kind
        first = value
        second = other
    }

    /**
     * Kind 8 stores the query in second and the scroll state in first, the reverse of the
     * parameter order, matching the casts in n and q.
     */
    constructor(query: String?, scrollState: ConversationScrollState, completion: za0?) : super(2, completion) {
        kind = 8
        second = query
        first = scrollState
    }

    /**
     * Work never runs on this instance's own fields: the copy returned by n carries the
     * continuation and the argument, and q is run on that copy with Unit.
     */
    override fun f(o: Any?, o1: Any?): Any? {
        val task = n(o1 as za0?, o) as CacheCleanupTask
        return when (kind) {
            // These blocks hand back their own result
            2, 4, 9, 11, 13, 18, 23, 24 -> task.q(Unit)
            else -> {
                // For all other kinds the helper's return value is discarded and f yields Unit.
                task.q(Unit)
                Unit
            }
        }
    }

    /**
     * Each branch rebuilds the instance with the same kind and the same casts q uses; a field
     * holding a value of the wrong type fails here with ClassCastException before any work runs.
     */
    override fun n(za: za0?, value: Any?): za0 = when (kind) {
        0 -> CacheCleanupTask(first as ApiSession, second as String, za, 0)
        1 -> CacheCleanupTask(first as ApiSession, second as JSONObject, za, 1)
        // The argument to f becomes the response fetchAudio reads.
        2 -> CacheCleanupTask(first as ApiSession, za).also { it.second = value }
        3 -> CacheCleanupTask(second as AppCore, za, 3).also { it.first = value }
        4 -> CacheCleanupTask(first as Context, second as Uri, za, 4)
        5 -> CacheCleanupTask(first as ConversationSession, second as SendAction, za, 5)
        6 -> CacheCleanupTask(first as AlipayPurchaseManager, second as StateCounter, za, 6)
        7 -> CacheCleanupTask(first as AlipayPurchaseManager, second as hz0, za, 7)
        8 -> CacheCleanupTask(second as String?, first as ConversationScrollState, za)
        9 -> CacheCleanupTask(second as ReusableState, za, 9).also { it.first = value }
        10 -> CacheCleanupTask(first as ImageDiskCache, second as String, za, 10)
        11 -> CacheCleanupTask(second as fz0, za, 11).also { it.first = value }
        12 -> CacheCleanupTask(first as AppCore, second as NodeHolder, za, 12)
        13 -> CacheCleanupTask(first as ArrayList<*>, second as Set<*>, za, 13)
        14 -> CacheCleanupTask(first as TextInputState, second as ConversationScrollState, za, 14)
        15 -> CacheCleanupTask(first as PhoneAuthClient, second as JSONObject, za, 15)
        16 -> CacheCleanupTask(first as ChatSessionRepository, second as StateCounter, za, 16)
        17 -> CacheCleanupTask(second as FormState, za, 17).also { it.first = value }
        18 -> CacheCleanupTask(first as RequestScheduler, second as String, za, 18)
        19 -> CacheCleanupTask(first as ImageLoaderState, second as PermissionRequester, za, 19)
        20 -> CacheCleanupTask(first as ImageLoaderState, second as StateCounter, za, 20)
        21 -> CacheCleanupTask(first as InputTracker, second as ny1, za, 21)
        22 -> CacheCleanupTask(first as MessageSender, second as String, za, 22)
        23 -> CacheCleanupTask(second as jr2<*>, za, 23).also { it.first = value }
        24 -> CacheCleanupTask(first as JSONObject, second as JSONObject, za, 24)
        25 -> CacheCleanupTask(first as jr2<*>, second as wz3, za, 25)
        26 -> CacheCleanupTask(first as jr2<*>, second as FloatArray, za, 26)
        27 -> CacheCleanupTask(first as MediaPlaybackController, second as StateCounter, za, 27)
        28 -> CacheCleanupTask(first as SpeechSession, second as fz0, za, 28)
        else -> CacheCleanupTask(first as SpeechSession, second as ByteArray, za, 29)
    }

    /**
     * Dispatches on kind; every helper takes its inputs from the fields only, so the argument o is
     * used only in the call to u64.j0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun q(o: Any?): Any? {
        u64.j0(o)
        return when (kind) {
            0 -> deleteCacheFile(first as ApiSession, second as String)
            1 -> logoutRequest(first as ApiSession, second as JSONObject)
            2 -> fetchAudio(second as bt2)
            3 -> {
                val app = second as AppCore
                // Kind 3 passes the coroutine scope from first along with the core and its
                // Application.
                prefetchAvatarAndSentences(first as sd0, app, app.getApplication<Application>())
            }
            4 -> decodeUriBitmap(first as Context, second as Uri)
            5 -> refreshIfPending(first as ConversationSession, second as SendAction)
            6 -> clearPendingAvatar(first as AlipayPurchaseManager, second as StateCounter)
            7 -> resetFlag(first as AlipayPurchaseManager, second as hz0)
            8 -> updateSearch(first as ConversationScrollState, second as String?)
            9 -> launchOnce(first as sd0, second as ReusableState)
            10 -> cacheSnapshot(first as ImageDiskCache, second as String)
            11 -> blockingCall(first as sd0, second as fz0)
            12 -> scheduleRetry(first as AppCore, second as NodeHolder)
            13 -> filterHistory(first as ArrayList<JSONObject>, second as Set<Int>)
            14 -> touchIfActive(first as TextInputState, second as ConversationScrollState)
            15 -> saveSessionRead(first as PhoneAuthClient, second as JSONObject)
            16 -> clearEmailValue(first as ChatSessionRepository, second as StateCounter)
            17 -> cancelAction(first as a23, second as FormState)
            18 -> readSessionAsync(first as RequestScheduler, second as String)
            19 -> notifyOnce(first as ImageLoaderState, second as PermissionRequester)
            20 -> clearRetained(first as ImageLoaderState, second as StateCounter)
            21 -> publishFrame(first as InputTracker, second as ny1)
            22 -> writeCache(first as MessageSender, second as String)
            // Kind 23 reads the file list from the a field of the holder in second.
            23 -> encodeFiles((second as jr2<*>).a as Iterable<File>)
            24 -> jsonDiffers(first as JSONObject, second as JSONObject)
            25 -> assignSource(first as jr2<wz3>, second as wz3)
            26 -> assignFloats(first as jr2<FloatArray>, second as FloatArray)
            27 -> notifyFlag(first as MediaPlaybackController, second as StateCounter)
            28 -> finishIfIdle(first as SpeechSession, second as fz0)
            else -> flushBuffer(first as SpeechSession, second as ByteArray)
        }
    }

    /**
     * Removes the per-user cache file named userId-key.json, e.g. user 42 and key history give
     * 42-history.json; a missing file raises no error because the delete result is ignored.
     */
    private fun deleteCacheFile(session: ApiSession, key: String) {
        // Once the session is logged out the file is left alone.
        if (session.loggedOut) return
        File(session.cacheDir, "${session.userId()}-$key.json").delete()
    }

    /**
     * Posts the logout request with the stored access token, sending an empty string when the key
     * is absent; any exception is swallowed, so logout never fails its caller.
     */
    private fun logoutRequest(session: ApiSession, json: JSONObject) {
        try {
            session.postJson("/api/auth/logout", JsonUtils.stringOrDefault("access_token", "", json), null)
        } catch (_: Exception) {
        }
    }

    private fun fetchAudio(response: bt2): CachedAudio {
        // On failure the detail field of a JSON body becomes the message; an unreadable or
        // non-JSON body, or a blank detail, falls back to the fixed default text.
        if (!response.d()) {
            val code = response.d
            var body: String? = null
            try {
                body = JsonUtils.stringOrDefault("detail", "", JSONObject(response.k.n()))
            } catch (_: Throwable) {
            }
            val clean = body.takeUnless { it.isNullOrBlank() } ?: "暂无法播放"
            throw HttpStatusException(code, clean, null)
        }
        val bytes = response.k.b()
        // Expiry comes from the X-Audio-Expires-At header; when it is missing or parseInstant
        // returns null, it defaults to now plus 86400 seconds, that is 24 hours.
        val expiresAt = response.header("X-Audio-Expires-At")
            ?.let { Prefs.parseInstant(it) }
            ?: Instant.now().plusSeconds(86400)
        val expiration = expiresAt
        return CachedAudio(bytes, expiration)
    }

    /**
     * Builds the startup work items and the avatar and sentence image requests, handing each to
     * g44.I together with scope.
     */
    private fun prefetchAvatarAndSentences(
        scope: sd0,
        app: AppCore,
        application: Application
    ) {
        val loader = po0.l(application)
        val context = application
        val density = context.resources.displayMetrics.density
        g44.I(scope, null, null, ViewModelTask(9, app, null), 3)
        g44.I(scope, null, null, SwipeInput(application, app, null, 10), 3)
        // No current user, or a missing or blank avatar_url, gives null and selects the bundled
        // default.
        val currentAvatar = app.accountStore.currentUser()
            ?.let { JsonUtils.stringOrDefault("avatar_url", "", it) }
            ?.let { it.takeUnless { value -> value.isBlank() } }
        val avatarUrl = currentAvatar
        // Avatar size is 24 dp in pixels; at density 2.75 that is 66.
        if (avatarUrl != null) {
            g44.I(
                scope,
                null,
                null,
                ScrollTracker(loader, context, avatarUrl, (24 * density).toInt(), null, null),
                3
            )
        } else {
            // The default image is keyed as default-avatar and uses the same 24 dp size.
            val defaultAvatar = context.resources.displayMetrics.density
            // Bundled default avatar resource
            g44.I(
                scope,
                null,
                null,
                ScrollTracker(loader, context, 2131689473, (24 * defaultAvatar).toInt(), "default-avatar", null),
                3
            )
        }
        val screenWidth = context.resources.displayMetrics.widthPixels
        val density2 = context.resources.displayMetrics.density
        // Cell height is screen width minus 24 dp, halved; 1080 px at density 3 gives (1080 - 72)
        // / 2 = 504.
        val gridHeight = ((screenWidth - (24 * density2)) / 2).toInt()
        // History items without a sentence object or with a blank image URL are dropped; no saved
        // history yields an empty list.
        val sentenceUrls = (app.savedHistory()?.let { JsonUtils.objectList("items", it) } ?: emptyList<JSONObject>())
            .mapNotNull { it.optJSONObject("sentence") }
            .map { app.parseSentence(it).imageUrl }
            .filter { !it.isNullOrBlank() }
        val imageUrls = l10.M0(l10.s0(sentenceUrls), 12) as List<String>
        imageUrls.forEach { imageUrl ->
            g44.I(
                scope,
                null,
                null,
                ScrollTracker(loader, context, imageUrl, gridHeight, null, null),
                3
            )
        }
    }

    private fun decodeUriBitmap(context: Context, uri: Uri): Bitmap {
        val maxDim = 4096
        // API 28 and above use ImageDecoder with the header listener; older versions take the
        // manual path below.
        return if (Build.VERSION.SDK_INT >= 28) ImageDecoder.decodeBitmap(
            ImageDecoder.createSource(context.contentResolver, uri),
            ImageHeaderListener()
        )
        else {
            // The first pass reads only the bounds, so no pixels are allocated.
            val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it, null, opts) }
            val (targetW, targetH) = CommonUtils.targetSize(opts.outWidth, opts.outHeight)
            val origW = opts.outWidth; val origH = opts.outHeight
            var sampleSize = 1
            // Doubles the sample size until both sides fit 4096; a 9000 x 6000 image goes 1, 2, 4,
            // ending at 2250 x 1500.
            while (origW / sampleSize > maxDim || origH / sampleSize > maxDim) sampleSize *= 2
            val loadOpts = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            // The stream is opened again for the real decode because the bounds pass consumed the
            // first one; a null bitmap throws IllegalStateException.
            val raw = context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it, null, loadOpts) } ?: throw IllegalStateException("无法读取图片")
            // Apply EXIF rotation
            val exif = context.contentResolver.openInputStream(uri)!!.use { os0(it) }
            // Scales by -1 in x when exif.o() returns true, then rotates by the value of exif.k(),
            // so any flip is applied before the rotation.
            val matrix = Matrix().apply {
                if (exif.o()) postScale(-1f, 1f)
                postRotate(exif.k().toFloat())
            }
            // Never upscales: each side is the smaller of the target and the decoded size, and the
            // matrix is applied after scaling.
            Bitmap.createScaledBitmap(raw, minOf(targetW, raw.width), minOf(targetH, raw.height), true)
                .let { Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true) }
        }
    }

    /**
     * Sends the action with default options only when the session reports it needs a refresh.
     */
    private fun refreshIfPending(session: ConversationSession, action: SendAction) {
        if (session.needsRefresh()) CommonUtils.send(action, SendOptions.DEFAULT)
    }

    private fun clearPendingAvatar(
        manager: AlipayPurchaseManager,
        counter: StateCounter
    ) {
        val flow = manager.pendingNotice
        val ping = flow.value as PendingNotice? ?: return
        // The counter is bumped first so each message is built from a new value; e.g. counter 4
        // yields a ToastMessage built with 5.
        counter.counter = counter.counter + 1L
        counter.message.value = ToastMessage(counter.counter, ping.text, false, 2000L)
        val pingToken = ping.id
        // Clears the flow only if it still holds the same notice id, so a newer notice stored
        // meanwhile is kept.
        if ((flow.value as PendingNotice?)?.id == pingToken) {
            flow.value = null
        }
    }

    /**
     * Acts only while dismissRequested is true, then resets it so the focus call runs once per
     * request.
     */
    private fun resetFlag(
        manager: AlipayPurchaseManager,
        focus: hz0
    ) {
        val cancelFlag = manager.dismissRequested
        if (cancelFlag.value as Boolean) {
            focus.g(ja1.j)
            cancelFlag.value = false
        }
    }

    private fun updateSearch(
        scrollState: ConversationScrollState,
        query: String?
    ) {
        // A null query, or one equal to the current query, does nothing, so repeated identical
        // input does not trigger refresh.
        if (query == null || query == scrollState.query) return
        scrollState.query = query
        // Old results are cleared before refresh is called.
        scrollState.results.value = null
        scrollState.refresh()
    }

    /**
     * Replaces the stored job with a newly built one and reports whether it was stored.
     */
    private fun launchOnce(
        scope: sd0,
        state: ReusableState
    ): Boolean {
        // The previous job is taken out of the slot and handed to the new task.
        val old = state.jobRef.getAndSet(null)
        val running = state.jobRef
        val job = g44.I(scope, null, null, SwipeInput(old, state, null, 23), 3)
        // Keep the new job unless another one was stored meanwhile
        while (!running.compareAndSet(null, job)) {
            // A failed swap with the slot empty again just retries; a non-empty slot ends the loop
            // with false.
            if (running.get() != null) return false
        }
        return true
    }

    /**
     * Removes a disk cache entry whose file is older than 30 days.
     */
    private fun cacheSnapshot(
        cache: ImageDiskCache,
        url: String
    ) {
        // The cache key is the SHA-256 of the URL; no entry means nothing to check.
        val snapshot = cache.diskCache.h(r3.v(url).c("SHA-256").e())?.let { qo2(it) }
        if (snapshot != null) {
            val stale = snapshot.use {
                val now = System.currentTimeMillis()
                val raw = it.a
                if (raw.b) {
                    throw IllegalStateException("snapshot is closed")
                }
                // 2592000000 ms is 30 days; age is measured from the modification time of the file
                // at index 1 of raw.a.c.
                now - (raw.a.c[1] as rb2).toFile().lastModified() > 2592000000L
            }
            // Removal happens after use has closed the snapshot.
            if (stale) {
                cache.remove(url)
            }
        }
    }

    private fun scheduleRetry(
        app: AppCore,
        holder: NodeHolder
    ) {
        // Posts the holder content as text with the default notice type.
        RetryScheduler.show(app.messages, NoticeType.DEFAULT, holder.content.toString(), null, null, 12)
    }

    /**
     * Builds the history payload: valid entries deduplicated by id (first occurrence kept),
     * preferred ids first, then the rest in order until 50 entries or 8 MiB of JSON text.
     */
    private fun filterHistory(entries: ArrayList<JSONObject>, preferred: Set<Int>): JSONObject {
        val withSentence = entries.filter { ViewConfiguration.isValidEntry(it) }.distinctBy { it.optInt("id") }
        // Prioritized entries are kept regardless of the count and size limits, and their bytes
        // count toward the total.
        val prioritized = withSentence.filter { l10.M0(preferred, 7).contains(it.optInt("id")) }
        val selected = prioritized.toMutableList()
        var totalBytes = selected.sumOf { it.toString().toByteArray().size }
        for (item in withSentence) {
            if (item in selected) continue
            // The 50 cap is checked before size, so once it is reached no further entries are
            // considered.
            if (selected.size >= 50) break
            val itemBytes = item.toString().toByteArray()
            val newTotal = totalBytes + itemBytes.size
            // 8388608 bytes is 8 MiB; an over-limit item is skipped but later smaller ones may
            // still fit, and when nothing is selected yet the item is taken even if larger.
            if (newTotal > 8388608 && selected.isNotEmpty()) continue
            selected.add(item)
            totalBytes = newTotal
        }
        // Output keeps the original order of withSentence, not the order of selection.
        val idx = withSentence.withIndex().filter { it.value in selected }.map { it.value }
        return JsonUtils.jsonObjectOf(
            arrayOf("entries" to JSONArray(idx))
        )
    }

    /**
     * Saves a session only when none exists, reporting each step to the optional listener.
     */
    private fun saveSessionRead(client: PhoneAuthClient, session: JSONObject) {
        val persistence = client.storage
        val errors = client.config.listener
        errors?.onStep("session_read")
        // A SessionReadException is reported and treated as no saved session; any other read error
        // is wrapped and thrown.
        val existing = try {
            persistence.read()
        } catch (e: SessionReadException) {
            errors?.onError(SessionException(e, "session_read"))
            null
        } catch (e: Exception) {
            throw SessionException(e, "session_read")
        }
        // An existing session aborts the save before anything is written.
        if (existing != null) throw SessionException(IllegalStateException("A session is already saved"), "session_read")
        errors?.onStep("session_write")
        val err = try {
            persistence.write(session)
        } catch (e: Exception) {
            throw SessionException(e, "session_write")
        }
        // A non-null result from write is reported to the listener rather than thrown.
        err?.let { e -> errors?.onError(SessionException(e, "session_write")) }
    }

    /**
     * Shows the pending toast text and clears it; nothing happens when none is pending.
     */
    private fun clearEmailValue(
        repository: ChatSessionRepository,
        counter: StateCounter
    ) {
        val owned = repository.pendingToast
        val currentToken = owned.value as String?
        if (currentToken != null) {
            counter.show(currentToken, false)
            owned.value = null
        }
    }

    /**
     * Passes the negated value of form.scrollState.h() to scroll.a.
     */
    private fun cancelAction(scroll: a23, form: FormState) {
        scroll.a(-form.scrollState.h())
    }

    /**
     * Its return value is what f hands back for kind 18.
     */
    private fun readSessionAsync(scheduler: RequestScheduler, key: String): Any? {
        return Prefs.readEntry(scheduler.store, key)
    }

    /**
     * Runs block on the calling thread with a blocking helper built from the scope's context,
     * converting interruption into cancellation.
     */
    private fun blockingCall(scope: sd0, block: fz0): Any? {
        val originalContext = scope.n()
        try {
            val blocking = mp3()
            blocking.j = d44.C(d44.B(originalContext), true, blocking)
            // Proceed only from a settled thread state
            while (true) {
                // States 2 and 3, or a successful swap from 0, end the loop; a failed swap
                // retries; any other value goes to mp3.n and then throws NullPointerException.
                val state = mp3.k.get(blocking)
                if (state != 0) {
                    if (state != 2 && state != 3) {
                        mp3.n(state)
                        throw NullPointerException()
                    }
                } else if (!mp3.k.compareAndSet(blocking, state, 0)) {
                    continue
                }
                break
            }
            // blocking.m() runs in finally, whether block returns or throws.
            try {
                return block.a()
            } finally {
                blocking.m()
            }
        } catch (e: InterruptedException) {
            // The InterruptedException is kept as the cause.
            throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(
                e
            )
        }
    }

    /**
     * The flag is set before requesting, so the request happens at most once per state.
     */
    private fun notifyOnce(state: ImageLoaderState, requester: PermissionRequester) {
        if (state.notified) return
        state.notified = true
        C2pVerifier.request(requester, state)
    }

    private fun clearRetained(state: ImageLoaderState, counter: StateCounter) {
        // Shows the pending message, then clears it; no message means no action.
        val current = state.pendingMessage.value as String? ?: return
        counter.show(current, false)
        state.setPendingMessage(null)
    }

    /**
     * Writes input-N when inputCount is positive, e.g. 3 becomes input-3; zero leaves the target
     * unchanged.
     */
    private fun publishFrame(tracker: InputTracker, target: ny1) {
        if (tracker.inputCount > 0) target.value = "input-${tracker.inputCount}"
    }

    /**
     * Writes the text as UTF-8 bytes through atomicFile; on any exception the stream goes to
     * failWrite instead of finishWrite and the exception is rethrown.
     */
    private fun writeCache(sender: MessageSender, text: String) {
        val stream = sender.atomicFile.startWrite()
        try {
            stream.write(text.toByteArray())
            sender.atomicFile.finishWrite(stream)
        } catch (e: Exception) {
            sender.atomicFile.failWrite(stream)
            throw e
        }
    }

    /**
     * Encodes each file as Base64 without line breaks; a file that throws while read or encoded is
     * skipped, so the result can be shorter than the input and positions need not line up.
     */
    private fun encodeFiles(files: Iterable<File>): List<String> {
        return files.mapNotNull {
            runCatching {
                Base64.encodeToString(
                    cu0.o0(it),
                    Base64.NO_WRAP
                )
            }.getOrNull()
        }
    }

    /**
     * Compares serialized text, so differing key order or number formatting counts as different.
     */
    private fun jsonDiffers(a: JSONObject, b: JSONObject): Boolean =
        a.toString() != b.toString()

    /**
     * Stores the source into the holder's a field; assignFloats below does the same for float
     * arrays.
     */
    private fun assignSource(ref: jr2<wz3>, source: wz3) {
        ref.a = source
    }

    private fun assignFloats(ref: jr2<FloatArray>, values: FloatArray) {
        ref.a = values
    }

    /**
     * Shows the pending toast without clearing it, so it stays set after this runs.
     */
    private fun notifyFlag(controller: MediaPlaybackController, counter: StateCounter) {
        val current = controller.pendingToast.value as String? ?: return
        counter.show(current, false)
    }

    /**
     * Runs action only when the session is not stopped and its player is not busy.
     */
    private fun finishIfIdle(session: SpeechSession, action: fz0) {
        if (session.stopped || session.player.isBusy()) return
        action.a()
    }

    /**
     * Appends the chunk, then under session.lock drains any buffered bytes and sends them as one
     * array.
     */
    private fun flushBuffer(session: SpeechSession, chunk: ByteArray) {
        SpeechSession.appendAudio(session, chunk, chunk.size)
        synchronized(session.lock) {
            val buf = session.pendingAudio.b as ByteArrayOutputStream
            if (buf.size() != 0) {
                val bytes = buf.toByteArray()
                // Reset comes before sending so the same bytes are not sent again by a later
                // flush.
                buf.reset()
                SpeechSession.sendAudio(session, bytes)
            }
        }
    }

    /**
     * Refreshes only when input is active and holds text; empty text or inactive input does
     * nothing.
     */
    private fun touchIfActive(input: TextInputState, scrollState: ConversationScrollState) {
        if (!input.isActive()) return
        if (input.text().length > 0) scrollState.refresh()
    }
}
