package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Waits for a kept recording's final text and hands it on: released over the send zone (NONE) the
 * message [id] gets its text through timeoutState's callback (id, text), or is dropped through
 * cancelState's (id, null) when nothing was recognised; released over the edit zone (RIGHT) the
 * text goes into the input while [id] is still the one being edited. The session is then released
 * and new presses are accepted again.
 */
class SubmitRecordingTask(
    private val session: SpeechSession,
    private val controller: CollectorOwner,
    private val id: String,
    private val bucket: TimeBucket,
    private val toaster: StateCounter,
    private val sessionState: MutableState<SpeechSession?>,
    private val recordingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val cancelState: MutableState<(String, String) -> Unit>,
    private val timeState: MutableState<SendState?>,
    private val recordingFlagState: MutableState<Boolean>,
    private val stopState: MutableState<Action?>,
    private val uploadState: MutableState<String?>,
    private val timeoutState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val text = (withTimeoutOrNull(RESULT_TIMEOUT_MS) { session.awaitResult() } ?: session.transcript).trim()
            // A reset (new gesture, screen stop) cleared the session: its outcome is no longer wanted.
            if (sessionState.value !== session) return
            timeState.value?.finished = true
            if (bucket == TimeBucket.RIGHT) {
                if (uploadState.value == id && text.isNotEmpty()) {
                    controller.inputText.value = text
                }
            } else if (errorState.value == id) {
                if (text.isNotEmpty()) {
                    (timeoutState.value as? Function2<Any?, Any?, Any?>)?.invoke(id, text)
                } else {
                    (cancelState.value as Function2<Any?, Any?, Any?>).invoke(id, null)
                }
                errorState.value = null
            }
            session.failureMessage?.let { toaster.publish(it, false) }
            sessionState.value = null
            controller.setRecording(false)
        } finally {
            session.end()
            if (sessionState.value == null) recordingState.value = false
        }
    }

    private companion object {
        const val RESULT_TIMEOUT_MS = 15000L
    }
}
