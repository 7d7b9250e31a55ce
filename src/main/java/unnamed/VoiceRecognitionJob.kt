/*
 * Runs the timed steps of one speech recognition session through a shared SpeechSession. Starting
 * submits the callback after a configured delay. Stopping halts capture, waits for the capture
 * job, writes a zero-filled padding frame, then sends a finish message over the socket or marks it
 * pending. A 15-second watchdog fails the session if it never connected, and two helpers await the
 * recognition result and report quota use for the voice id.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class VoiceRecognitionJob(private val session: SpeechSession) {

    suspend fun startRecognition() {
        val session = this.session
        delay(session.settings.startDelayMs)
        session.recognitionTask.submit(session.callback)
    }

    suspend fun stopAndFinish() {
        val session = this.session
        delay(session.settings.stopDelayMs)
        session.stopCapture()

        val currentTask = session.captureTask
        if (currentTask != null) {
            // Joining first means capture has ended before the padding is written.
            currentTask.join()
        }

        // A cancelled session or a closed recognition task skips the status update, the padding
        // and the finish message.
        if (session.cancelled || session.recognitionTask.isClosed()) return

        session.status.update("正在识别…")

        // The frame is tailPaddingMs * 32 bytes, truncated to an Int; for example, 500 ms gives
        // 16000 zero bytes.
        val samples = (session.settings.tailPaddingMs * 32).toInt()
        val emptyFrame = ByteArray(samples)
        withContext(
            Dispatchers.IO,
            CacheCleanupTask(session, emptyFrame, null, 29) as suspend CoroutineScope.() -> Any?
        )

        delay(200L)

        val synchronizer = session.lock
        var ws: SocketConnection? = null
        // socketOpen is checked and the socket taken under the same lock. When the socket is not
        // open, finishPending is set instead, and the send itself happens outside the lock.
        synchronized(synchronizer) {
            if (session.socketOpen) {
                ws = session.socket
            } else {
                session.finishPending = true
            }
        }

        val out = ws
        if (out != null) {
            val payload = "{\"type\":\"finish\"}"
            out.send(1, ResultUtils.encodeText(payload))
        }
    }

    suspend fun reportTimeout() {
        delay(15000L)
        val session = this.session
        if (!session.connected) {
            val message = "语音连接失败，请稍后重试"
            session.fail(message)
        }
    }

    suspend fun finishAndReport(): Any? {
        val session = this.session
        return session.recognitionTask.await()
    }

    suspend fun reportQuota(): Any? {
        val pairs = arrayOfNulls<JsonPair<String, Any?>>(1)
        val session = this.session
        val api = session.api
        val voiceId = session.voiceId
        pairs[0] = JsonPair("voice_id", voiceId)
        val payload = JsonUtils.jsonOf(*pairs)
        return api.request("/quota/realtime-asr/report", payload)
    }
}
