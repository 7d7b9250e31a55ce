/*
 * Speaks practice text either through the platform TextToSpeech engine or by fetching synthesized
 * audio, caching it and playing it with MediaPlayer. A counter, generation, is raised by every
 * stop and every new fetch. A request compares the value it captured, plus its session id and an
 * AudioCache generation snapshot, before each step, so superseded work returns quietly. spokenText
 * is observable Compose state naming what is playing, and it also serves as a toggle: requesting
 * the text already playing stops it. Requests with the same cache key share one in-flight
 * synthesis job held in currentJob.
 */
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.speech.tts.TextToSpeech
import androidx.compose.runtime.mutableStateOf
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.time.Instant
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import unnamed.TtsRequest as NamedValue

internal object TtsPlayer {
    /**
     * SupervisorJob keeps one failed synthesis job from cancelling the scope. Main.immediate runs
     * the shared state changes on the main thread without an extra dispatch when already there.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    var tts: TextToSpeech? = null
    @JvmField
    var player: MediaPlayer? = null
    @get:JvmName("spokenTextState")
    val spokenText = mutableStateOf<String?>(null)
    /**
     * Raised by stopPlayback and fetchAndPlay; a captured value that no longer matches means the
     * request was superseded.
     */
    var generation = 0
    /**
     * Session of the last fetchAndPlay call; a different session stops playback before anything
     * else runs.
     */
    var lastSessionId: Int? = null
    var ttsReady = false
    var ttsSpeaking = false
    /** Set once a hint asked for speech (StateTransitionTask kind 1, constructed nowhere). */
    @JvmField
    var paused = false
    var pendingUtterance: PendingUtterance? = null

    /**
     * In-flight synthesis keyed by cache key, so a later call with the same key awaits it instead
     * of starting another.
     */
    var currentJob: NamedValue? = null

    /** Java callers' handle on the object (TtsPlayer.instance). */
    @JvmField
    val instance: TtsPlayer = this

    /** Java form of `spokenText.value` (the text being spoken or played, null when idle). */
    @JvmStatic
    fun getSpokenText(): String? = spokenText.value

    /** Java form of `spokenText.value = text`. */
    @JvmStatic
    fun setSpokenText(text: String?) {
        spokenText.value = text
    }

    /** Java forms: stop = stopPlayback, currentKey/setCurrentKey = the spoken text, initialize = init. */
    @JvmStatic
    fun stop() = stopPlayback()

    @JvmStatic
    fun currentKey(): String? = spokenText.value

    @JvmStatic
    fun setCurrentKey(key: String?) {
        spokenText.value = key
    }

    @JvmStatic
    fun initialize(context: Context) = init(context)

    var currentText: String?
        get() = spokenText.value
        set(value) {
            spokenText.value = value
        }

    // 初始化，幂等。
    fun init(context: Context) {
        if (tts != null) return
        // If the init listener has already set the flag by the time the constructor returns, the
        // engine is shut down rather than kept. tts then stays null, so a later init call tries
        // again.
        val lock = BooleanFlag()
        val engine = TextToSpeech(context.applicationContext, TtsInitListener(lock))
        if (lock.value) {
            engine.shutdown()
        } else {
            engine.setOnUtteranceProgressListener(TtsProgressListener())
            tts = engine
        }
    }

    fun releasePlayer(player: MediaPlayer) {
        AudioFocusController.releasePlayer(player)
        // Identity check: only the current player clears the shared fields, so an older player
        // finishing late cannot blank a newer one's text.
        if (TtsPlayer.player === player) {
            TtsPlayer.player = null
            spokenText.value = null
        }
    }

    @JvmStatic
    fun stopPlayback() {
        // Raising the counter first makes any fetchAndPlay still suspended see a stale generation
        // and return without playing.
        generation++

        currentJob?.deferred?.cancel(null)
        currentJob = null

        player?.let { AudioFocusController.releasePlayer(it) }
        player = null
        tts?.stop()
        pendingUtterance = null
        spokenText.value = null
    }

    fun release() {
        tts?.shutdown()
        tts = null
        ttsReady = false
        val pending = pendingUtterance
        // 仅当正在显示的是待朗读的文本时才清除
        if (pending != null && currentText == pending.text) {
            spokenText.value = null
        }
        pendingUtterance = null
    }

    @JvmStatic
    fun speak(text: String, label: String) {
        val engine = tts ?: return
        engine.language = Locale.US
        engine.setSpeechRate(0.9f)
        // QUEUE_FLUSH drops anything already queued, and label becomes the utterance id. On ERROR
        // the engine is released, so later speak calls return early until init runs again.
        val rc = engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, label)
        if (rc == TextToSpeech.ERROR) {
            spokenText.value = null
            release()
        }
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class, JSONException::class)
    suspend fun fetchAndPlay(
        context: Context,
        sessionId: Int,
        text: String,
        request: JSONObject,
        synthesize: suspend (JSONObject) -> AudioClip,
        onDone: () -> Unit,
    ) {
        if (lastSessionId != sessionId) {
            stopPlayback()
            lastSessionId = sessionId
        }
        // The cache is reset when the session changes, and its generation is snapshotted under the
        // lock for later isCurrent checks.
        val cacheIndex = synchronized(AudioCache) {
            if (AudioCache.sessionId != sessionId) {
                AudioCache.reset()
                AudioCache.sessionId = sessionId
            }
            AudioCache.generation
        }
        // Parsing the string form gives a separate object, so hashing and synthesis use the
        // request as it was at call time.
        val payload = JSONObject(request.toString())
        val now = Instant.now()
        // 会话已过期时拒绝播放
        val expiresAt = if (!payload.isNull("session_expires_at")) {
            // An unparseable timestamp and one not after now both throw. For example, an expiry
            // one second in the past rejects playback.
            parseInstant(payload.getString("session_expires_at"))?.takeIf { it.isAfter(now) }
                ?: throw IllegalStateException("对话已过期，请重新进入练习")
        } else {
            null
        }
        // 再次点击正在播放的文本即停止
        if (currentText == text) {
            stopPlayback()
            return
        }
        // Claims this request: every earlier request's captured generation now differs.
        val gen = generation + 1
        generation = gen
        // Same teardown as stopPlayback except currentJob, which is kept so a same-key synthesis
        // still running can be reused.
        player?.let { AudioFocusController.releasePlayer(it) }
        player = null
        tts?.stop()
        pendingUtterance = null
        spokenText.value = null
        spokenText.value = text

        // 缓存键：会话 id + 规范化请求体的 SHA-256
        val digest = MessageDigest.getInstance("SHA-256")
        val bytes = canonicalJson(payload).toByteArray(Charsets.UTF_8)
        // For session 7 the key is "7:" followed by 64 lowercase hex digits.
        val key = "$sessionId:" + digest.digest(bytes).joinToString("") { "%02x".format(it) }
        if (currentJob?.key != key) {
            currentJob?.deferred?.cancel(null)
            currentJob = null
        }

        val audio: ByteArray = try {
            // The flag is set before the suspending load, so a call arriving meanwhile skips
            // registration and loading.
            if (!AudioCache.initialized) {
                AudioCache.initialized = true
                context.applicationContext.registerComponentCallbacks(MemoryTrimCallbacks(2))
                withContext(Dispatchers.IO) { AudioCache.load(context) }
            }
            coroutineContext.ensureActive()
            // Re-checked after each suspension. Only the newest request stops playback; older ones
            // just return.
            if (!isCurrentGeneration(gen, sessionId, cacheIndex)) {
                if (gen == generation) stopPlayback()
                return
            }
            val checkedAt = Instant.now()
            // Expired entries are evicted before the lookup, so an expired clip is never returned.
            val cached = synchronized(AudioCache.store) {
                AudioCache.store.evictExpired(checkedAt)
                AudioCache.store.entries[key]?.bytes
            }
            if (cached != null) {
                cached
            } else {
                // 相同键的请求共用一个进行中的任务
                val job = currentJob
                    ?: NamedValue(key, scope.async { runCatching { synthesize(payload) } }).also { currentJob = it }
                val clip = try {
                    job.deferred.await().getOrThrow()
                } finally {
                    // If this caller was cancelled while the shared job still runs, the job stays
                    // in currentJob for another caller with the same key.
                    if (currentJob === job && job.deferred.isCompleted) {
                        currentJob = null
                    }
                }
                coroutineContext.ensureActive()
                if (!isCurrentGeneration(gen, sessionId, cacheIndex)) {
                    if (gen == generation) stopPlayback()
                    return
                }
                // The clip is stored with the session expiry, but only if the cache still belongs
                // to this session and generation.
                val entry = withExpiry(clip, expiresAt)
                synchronized(AudioCache) {
                    if (AudioCache.isCurrent(sessionId, cacheIndex)) {
                        AudioCache.store.put(key, entry)
                    }
                }
                entry.bytes
            }
        } catch (e: Exception) {
            // 已被更新的播放请求取代时静默结束
            if (gen == generation) {
                stopPlayback()
                throw e
            }
            return
        }

        if (!isCurrentGeneration(gen, sessionId, cacheIndex)) {
            if (gen == generation) stopPlayback()
            return
        }
        val mediaPlayer = MediaPlayer()
        // The player is published before setup, so a stop during preparation releases it. The
        // prepared listener receives the same gen, session and cache snapshot.
        player = mediaPlayer
        try {
            AudioFocusController.attach(mediaPlayer, FocusLossListener(mediaPlayer))
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            mediaPlayer.setDataSource(ByteArrayDataSource(audio))
            mediaPlayer.setOnCompletionListener(CompletionListener(mediaPlayer))
            mediaPlayer.setOnErrorListener(PlaybackErrorListener(mediaPlayer, key, onDone))
            mediaPlayer.setOnPreparedListener(PreparedListener(gen, sessionId, cacheIndex, mediaPlayer, key, onDone))
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            // A failed setup drops the cached clip, so the next request fetches it again.
            AudioCache.store.remove(key)
            releasePlayer(mediaPlayer)
            throw e
        }
    }

    /**
     * True only if no stop or newer request happened since gen was taken and the cache still holds
     * this session at the same generation.
     */
    fun isCurrentGeneration(gen: Int, sessionId: Int, index: Int): Boolean {
        return gen == generation && AudioCache.isCurrent(sessionId, index)
    }
}
