package unnamed

import android.media.MediaDataSource
import android.media.MediaPlayer
import android.speech.tts.TextToSpeech
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import org.json.JSONArray
import org.json.JSONObject

/** Text waiting for the speech engine to become ready, spoken under [label]. */
class PendingUtterance(@JvmField val text: String, @JvmField val label: String)

/** A flag the speech engine's init callback sets when initialisation failed. */
class BooleanFlag {
    @JvmField
    var value = false

    /** the flag as SuspendStateMachine's lambdas name it (kinds 8, 9, 25). */
    @JvmField
    var a = false
}

/** Init callback of TtsPlayer's engine: marks it ready and speaks a waiting utterance, or gives it up. */
class TtsInitListener(private val failed: BooleanFlag) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            TtsPlayer.ttsReady = true
            TtsPlayer.pendingUtterance?.let {
                TtsPlayer.pendingUtterance = null
                TtsPlayer.speak(it.text, it.label)
            }
        } else {
            // Set before the engine is stored, init then shuts it down itself.
            failed.value = true
            if (TtsPlayer.tts != null) TtsPlayer.release()
        }
    }
}

/** Stops the speech player when another app takes the audio focus. */
class FocusLossListener(private val player: MediaPlayer) : Action {
    override fun invoke(): Any {
        TtsPlayer.releasePlayer(player)
        return Unit
    }
}

/** Plays audio held in memory. */
class ByteArrayDataSource(private val data: ByteArray) : MediaDataSource() {
    override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
        if (position >= data.size) return -1
        val count = minOf(size.toLong(), data.size - position).toInt()
        System.arraycopy(data, position.toInt(), buffer, offset, count)
        return count
    }

    override fun getSize(): Long = data.size.toLong()

    override fun close() = Unit
}

class CompletionListener(private val player: MediaPlayer) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        TtsPlayer.releasePlayer(player)
    }
}

/** A clip that cannot be played is dropped from the cache so it is not served again. */
class PlaybackErrorListener(
    private val player: MediaPlayer,
    private val key: String,
    private val onDone: () -> Unit,
) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        AudioCache.store.remove(key)
        TtsPlayer.releasePlayer(player)
        onDone()
        return true
    }
}

/** Starts the prepared clip unless a newer request or another session replaced it meanwhile. */
class PreparedListener(
    private val generation: Int,
    private val sessionId: Int,
    private val cacheIndex: Int,
    private val player: MediaPlayer,
    private val key: String,
    private val onDone: () -> Unit,
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        if (!TtsPlayer.isCurrentGeneration(generation, sessionId, cacheIndex) || TtsPlayer.player !== player) {
            TtsPlayer.releasePlayer(player)
            return
        }
        try {
            player.start()
        } catch (e: IllegalStateException) {
            AudioCache.store.remove(key)
            TtsPlayer.releasePlayer(player)
        }
        onDone()
    }
}

/**
 * An instant from text: an instant with 'Z' or an offset, an offset date-time, or a local
 * date-time read as UTC; null for blank or unparsable text.
 */
fun parseInstant(value: String): Instant? {
    val text = value.trim()
    if (text.isEmpty()) return null
    return runCatching { Instant.parse(text) }.getOrNull()
        ?: runCatching { OffsetDateTime.parse(text).toInstant() }.getOrNull()
        ?: runCatching { LocalDateTime.parse(text).toInstant(ZoneOffset.UTC) }.getOrNull()
}

/** JSON text with object keys sorted at every level, so equal requests hash the same. */
fun canonicalJson(value: Any?): String = when (value) {
    is JSONObject -> value.keys().asSequence().toList().sorted()
        .joinToString(",", "{", "}") { JSONObject.quote(it) + ":" + canonicalJson(value.opt(it)) }
    is JSONArray -> (0 until value.length()).joinToString(",", "[", "]") { canonicalJson(value.opt(it)) }
    is String -> JSONObject.quote(value)
    null -> "null"
    else -> if (value == JSONObject.NULL) "null" else JSONObject.wrap(value)?.toString() ?: value.toString()
}
