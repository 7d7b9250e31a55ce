package unnamed

import java.io.ByteArrayOutputStream
import okio.ByteString.Companion.toByteString

/**
 * A realtime speech-recognition session: recorded audio is buffered under [lock] and sent over the
 * recognition socket. Only what CacheCleanupTask's kinds 28-29 use is written here; the recorder
 * and the socket's opening (VoiceRecordSession, VoiceRecognitionJob) add theirs.
 */
class SpeechSession {
    @JvmField @Volatile var stopped = false
    @JvmField var player: BusyProbe = BusyProbe { false }
    @JvmField val lock = Any()
    @JvmField val pendingAudio = PendingAudio(ByteArrayOutputStream())
    @JvmField @Volatile var socket: okhttp3.WebSocket? = null

    /** The audio recorded and not sent yet (field b, a ByteArrayOutputStream). */
    class PendingAudio(@JvmField val b: Any)

    fun interface BusyProbe {
        fun isBusy(): Boolean
    }

    companion object {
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
