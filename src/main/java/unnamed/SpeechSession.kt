package unnamed

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import okhttp3.ConnectionPool
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.json.JSONObject

/**
 * A realtime speech-recognition session: recorded audio is buffered under [lock] and sent over the
 * recognition socket. The hold-to-talk recorder (VoiceRecordSession) captures from the microphone
 * here and reads the recorded audio and the final text. The socket (VoiceRecognitionJob) is opened
 * when capture starts, at the backend's base URL + /realtime-asr with the session's token: binary
 * frames carry the PCM audio, a text frame {"type":"finish"} ends it; the server answers
 * {"type":"started","voice_id"}, {"type":"partial","text"} while it hears, and {"type":"final","text"}.
 */
class SpeechSession {
    constructor()

    /**
     * A hold-to-talk session (VoiceRecordSession): [onListening] hears when capture starts (true) and
     * ends (false); [onText] hears the texts the session reports.
     */
    constructor(api: ApiSession, onListening: (Boolean) -> Any?, onText: (String) -> Any?, config: Any?) {
        this.api = api
        this.onListening = onListening
        this.config = config
        this.onTranscript = { onText(it) }
    }

    /** The session's ApiSession (the recogniser's token and report) and ClockConfig. */
    lateinit var api: ApiSession
    @JvmField var config: Any? = null
    private var onListening: ((Boolean) -> Any?)? = null

    /** All audio captured so far (16 kHz mono 16-bit PCM, 32 bytes per millisecond). */
    private val recorded = ByteArrayOutputStream()
    @Volatile private var capturing = false
    @Volatile private var ended = false
    private val sessionScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val failure = CompletableDeferred<Outcome>()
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

    /**
     * Starts capturing from the microphone (a job on the IO dispatcher) and opens the recognition
     * socket; a failure is reported through [fail].
     */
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
        val job = VoiceRecognitionJob(this)
        recognition = job
        callback = Action { openSocket(job) }
        scope.launch { job.startRecognition() }
        scope.launch { job.reportTimeout() }
        captureTask = scope.launch(Dispatchers.IO) {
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
                    appendAudio(this@SpeechSession, chunk, n)
                    if (socketOpen) flushPending()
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
    }

    /** Ends capture (the capture job ends after its current chunk). */
    fun stopCapture() {
        if (!capturing) return
        capturing = false
        onListening?.invoke(false)
    }

    /** Ends capture and asks the recogniser for the final text (VoiceRecognitionJob.stopAndFinish). */
    fun finish() {
        val job = recognition
        if (job == null) {
            stopCapture()
            result.complete(transcript)
            return
        }
        scope.launch { job.stopAndFinish() }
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
        val wasCapturing = capturing
        capturing = false
        if (wasCapturing) scope.launch { onListening?.invoke(false) }
        cancelled = true
        if (failureMessage == null) failureMessage = message
        failure.complete(Outcome(message))
        result.complete(transcript)
    }

    /** The final text (see [finish] and [complete]). */
    suspend fun awaitResult(): String = result.await()

    /** Completes with the failure text, or with a null text when the session ended without failing. */
    val fallbackChannel: Deferred<Outcome> get() = failure

    /** The failure text if the session failed. */
    @Volatile var failureMessage: String? = null
        private set

    /** Marks the session over: capture stops and failure watchers are released. */
    fun end() {
        ended = true
        capturing = false
        failure.complete(Outcome(null))
        result.complete(transcript)
    }
    // ---- the recognition socket (VoiceRecognitionJob) ----

    /** Delays around the recognition and the silence sent after the last audio. */
    @JvmField val settings = RecognitionSettings()

    /** The text shown while the session works ("正在识别…" once the audio has ended). */
    @JvmField val status = SummaryHolder(scope, null, 0)

    /** Opening the socket and waiting for its final text. */
    @JvmField val recognitionTask = RecognitionTask(result)

    /** Opens the socket (set when capture starts; recognitionTask runs it). */
    @JvmField var callback: Action? = null

    @JvmField var captureTask: Job? = null
    @JvmField @Volatile var cancelled = false
    @JvmField @Volatile var socketOpen = false
    @JvmField @Volatile var connected = false
    @JvmField @Volatile var finishPending = false

    /** The id the server gave this recognition (reported with the seconds used). */
    @JvmField @Volatile var voiceId: String = ""
    private var recognition: VoiceRecognitionJob? = null
    private val scope: CoroutineScope get() = sessionScope

    private fun openSocket(job: VoiceRecognitionJob) {
        val session = api
        if (stopped || ended) return
        val token = session.sessionJson?.let { jsonString("access_token", "", it) }.orEmpty()
        val request = Request.Builder()
            .url(Backend.url("https://api.app.example") + "/realtime-asr")
            .apply { if (token.isNotBlank()) header("Authorization", "Bearer $token") }
            .build()
        // The socket has a client and connections of its own, so it never rides on a pooled
        // request connection.
        val client = session.clientFor(0L, false).newBuilder().connectionPool(ConnectionPool()).build()
        client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                synchronized(lock) {
                    socket = SocketConnection(webSocket)
                    socketOpen = true
                    connected = true
                }
                flushPending()
                if (synchronized(lock) { finishPending }) webSocket.send(FINISH)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val message = runCatching { JSONObject(text) }.getOrNull() ?: return
                when (jsonString("type", "", message)) {
                    "started" -> voiceId = jsonString("voice_id", "", message)
                    "partial" -> {
                        transcript = jsonString("text", "", message)
                        sendTranscript(transcript)
                    }
                    "final" -> {
                        complete(jsonString("text", "", message))
                        webSocket.close(1000, null)
                        if (voiceId.isNotBlank()) scope.launch { runCatching { job.reportQuota() } }
                    }
                    "error" -> fail(jsonString("message", CONNECT_FAILED, message))
                }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                socketOpen = false
                if (!result.isCompleted) fail(CONNECT_FAILED)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                socketOpen = false
                result.complete(transcript)
            }
        })
    }

    /** Sends the audio recorded and not sent yet. */
    private fun flushPending() {
        synchronized(lock) {
            val buf = pendingAudio.b as ByteArrayOutputStream
            if (buf.size() == 0) return
            val bytes = buf.toByteArray()
            buf.reset()
            sendAudio(this, bytes)
        }
    }

    @JvmField @Volatile var stopped = false
    @JvmField var player: BusyProbe = BusyProbe { false }
    @JvmField val lock = Any()
    @JvmField val pendingAudio = PendingAudio(ByteArrayOutputStream())
    @JvmField @Volatile var socket: SocketConnection? = null

    /** Hears the text the session reports (a recognised transcript or an error text to show). */
    @JvmField var onTranscript: ((String) -> Unit)? = null

    /** Reports [text] to the screen (SwitchTask's default kind sends the failure text here). */
    fun sendTranscript(text: String) {
        onTranscript?.invoke(text)
    }

    /** Drops the session: marks it stopped, closes the recognition socket and forgets unsent audio. */
    fun cancel() {
        stopped = true
        capturing = false
        ended = true
        failure.complete(Outcome(null))
        result.complete(transcript)
        socket?.ws?.cancel()
        socket = null
        socketOpen = false
        sessionScope.cancel()
        synchronized(lock) {
            (pendingAudio.b as ByteArrayOutputStream).reset()
        }
    }

    /** How a session ended: the failure text to show, or null. */
    class Outcome(@JvmField val text: String?)

    /** The audio recorded and not sent yet (field b, a ByteArrayOutputStream). */
    class PendingAudio(@JvmField val b: Any)

    fun interface BusyProbe {
        fun isBusy(): Boolean
    }

    companion object {
        private const val SAMPLE_RATE = 16000
        /** 100 ms of audio. */
        private const val CHUNK_BYTES = 3200
        private const val CONNECT_FAILED = "\u8bed\u97f3\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
        private const val FINISH = "{\"type\":\"finish\"}"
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
            session.socket?.send(2, bytes.toByteString())
        }
    }
}

/** Lets the work already queued on the caller's dispatcher (a reset's state changes) run before the caller goes on. */
suspend fun awaitSettled() = yield()

/** Delays of a recognition: before the socket opens, after the release, and the silence (ms) sent after the last audio. */
class RecognitionSettings(
    @JvmField val startDelayMs: Long = 0L,
    @JvmField val stopDelayMs: Long = 0L,
    @JvmField val tailPaddingMs: Long = 300L,
)

/** Opening the recognition socket and its final text. */
class RecognitionTask(private val result: CompletableDeferred<String>) {
    /** Runs the opening. */
    fun submit(open: Action?) {
        open?.invoke()
    }

    /** True once the final text is known (or the session ended without one). */
    fun isClosed(): Boolean = result.isCompleted

    suspend fun await(): String = result.await()
}

/** The recognition socket: kind 1 sends text, any other kind binary. */
class SocketConnection(@JvmField val ws: WebSocket) {
    fun send(kind: Int, data: ByteString): Boolean = if (kind == 1) ws.send(data.utf8()) else ws.send(data)
}
