package unnamed

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okio.ByteString.Companion.toByteString

/**
 * A realtime speech-recognition session: recorded audio is buffered under [lock] and sent over the
 * recognition socket. The hold-to-talk recorder (VoiceRecordSession) captures from the microphone
 * here and reads the recorded audio and the final text; the socket's opening (VoiceRecognitionJob)
 * is not written yet, so without it the final text is whatever [transcript] holds.
 */
class SpeechSession {
    constructor()

    /**
     * A hold-to-talk session (VoiceRecordSession): [onListening] hears when capture starts (true) and
     * ends (false); [onText] hears the texts the session reports.
     */
    constructor(api: Any?, onListening: (Boolean) -> Any?, onText: (String) -> Any?, config: Any?) {
        this.api = api
        this.onListening = onListening
        this.config = config
        this.onTranscript = { onText(it) }
    }

    /** The session's ApiSession and ClockConfig (kept for the recogniser). */
    @JvmField var api: Any? = null
    @JvmField var config: Any? = null
    private var onListening: ((Boolean) -> Any?)? = null

    /** All audio captured so far (16 kHz mono 16-bit PCM, 32 bytes per millisecond). */
    private val recorded = ByteArrayOutputStream()
    @Volatile private var capturing = false
    @Volatile private var ended = false
    private var captureThread: Thread? = null
    private val failure = CompletableDeferred<String?>()
    private val result = CompletableDeferred<String>()

    /** The recognised text so far (the recogniser updates it; empty until it does). */
    @Volatile var transcript: String = ""

    /** A copy of the audio captured so far; its size / 32 is the recorded length in ms. */
    val buffer: ByteArray
        get() = synchronized(lock) { recorded.toByteArray() }

    /** Recorded milliseconds, emitted about once a second until the session ends. */
    val events: Flow<Long>?
        get() = flow {
            while (!ended && !stopped) {
                delay(1000L)
                if (capturing) emit(synchronized(lock) { recorded.size() } / 32L)
            }
        }

    /** Starts capturing from the microphone on a background thread; a failure is reported through [fail]. */
    fun start() {
        if (capturing || stopped || ended) return
        val minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val record = try {
            AudioRecord(
                MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, maxOf(minSize, CHUNK_BYTES * 2)
            )
        } catch (e: Exception) {
            fail(MIC_FAILED)
            return
        }
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            fail(MIC_FAILED)
            return
        }
        capturing = true
        onListening?.invoke(true)
        val thread = Thread {
            val chunk = ByteArray(CHUNK_BYTES)
            try {
                record.startRecording()
                while (capturing) {
                    val n = record.read(chunk, 0, chunk.size)
                    if (n < 0) {
                        fail(MIC_FAILED)
                        break
                    }
                    if (n == 0) continue
                    synchronized(lock) { recorded.write(chunk, 0, n) }
                    if (socket != null) sendAudio(this, chunk.copyOf(n))
                }
            } catch (e: Exception) {
                fail(MIC_FAILED)
            } finally {
                try {
                    record.stop()
                } catch (ignored: Exception) {
                }
                record.release()
            }
        }
        captureThread = thread
        thread.start()
    }

    private fun stopCapture() {
        if (!capturing) return
        capturing = false
        captureThread?.join(500L)
        captureThread = null
        onListening?.invoke(false)
    }

    /** Ends capture and asks for the final text; without an open recogniser the text so far is final. */
    fun finish() {
        stopCapture()
        val ws = socket
        if (ws != null) {
            ws.send("{\"type\":\"finish\"}")
        } else {
            result.complete(transcript)
        }
    }

    /** Ends capture and drops the recording. */
    fun discard() {
        stopCapture()
        cancel()
        synchronized(lock) { recorded.reset() }
        end()
    }

    /** The recogniser's final text: sets [transcript] and completes [awaitResult]. */
    fun complete(text: String) {
        transcript = text
        result.complete(text)
    }

    /** Fails the session with a text to show; capture stops. */
    fun fail(message: String) {
        capturing = false
        if (failureMessage == null) failureMessage = message
        failure.complete(message)
        result.complete(transcript)
    }

    /** The final text (see [finish] and [complete]). */
    suspend fun awaitResult(): String = result.await()

    /** The failure text, or null when the session ended without failing. */
    suspend fun awaitFailure(): String? = failure.await()

    /** The failure text if the session failed. */
    @Volatile var failureMessage: String? = null
        private set

    /** Marks the session over: capture stops and failure watchers are released. */
    fun end() {
        ended = true
        capturing = false
        failure.complete(null)
        result.complete(transcript)
    }
    @JvmField @Volatile var stopped = false
    @JvmField var player: BusyProbe = BusyProbe { false }
    @JvmField val lock = Any()
    @JvmField val pendingAudio = PendingAudio(ByteArrayOutputStream())
    @JvmField @Volatile var socket: okhttp3.WebSocket? = null

    /** Hears the text the session reports (a recognised transcript or an error text to show). */
    @JvmField var onTranscript: ((String) -> Unit)? = null

    /** Reports [text] to the screen (SwitchTask's default kind sends the failure text here). */
    fun sendTranscript(text: String) {
        onTranscript?.invoke(text)
    }

    /** (hE) Drops the session: marks it stopped, closes the recognition socket and forgets unsent audio. */
    fun cancel() {
        stopped = true
        capturing = false
        ended = true
        failure.complete(null)
        result.complete(transcript)
        socket?.cancel()
        socket = null
        synchronized(lock) {
            (pendingAudio.b as ByteArrayOutputStream).reset()
        }
    }

    /** The audio recorded and not sent yet (field b, a ByteArrayOutputStream). */
    class PendingAudio(@JvmField val b: Any)

    fun interface BusyProbe {
        fun isBusy(): Boolean
    }

    companion object {
        private const val SAMPLE_RATE = 16000
        /** 100 ms of audio. */
        private const val CHUNK_BYTES = 3200
        private const val MIC_FAILED = "\u9ea6\u514b\u98ce\u542f\u52a8\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"

        /** Appends [length] bytes of [bytes] to the unsent audio. */
        @JvmStatic
        fun appendAudio(session: SpeechSession, bytes: ByteArray, length: Int) {
            synchronized(session.lock) {
                (session.pendingAudio.b as ByteArrayOutputStream).write(bytes, 0, length)
            }
        }

        /** Sends audio over the recognition socket (nothing while it is not open). */
        @JvmStatic
        fun sendAudio(session: SpeechSession, bytes: ByteArray) {
            session.socket?.send(bytes.toByteString())
        }
    }
}
