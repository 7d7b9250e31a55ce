package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Watches a hold-to-talk session for a failure (microphone or recogniser). While the session is
 * still current, a failure ends the gesture ([failureFlag]), resets the voice state and shows the
 * failure text. A session that ends without failing ends the watch quietly.
 */
class RecordingWatchTask(
    private val session: SpeechSession,
    private val failureFlag: BooleanFlag,
    private val toaster: StateCounter,
    private val sessionState: MutableState<SpeechSession?>,
    private val timeState: MutableState<SendState?>,
    private val controller: CollectorOwner,
    private val errorState: MutableState<String?>,
    private val cancelState: MutableState<(String, String) -> Unit>,
    private val recordingFlagState: MutableState<Boolean>,
    private val stopState: MutableState<Action?>,
    private val recordingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = session.awaitFailure() ?: return
        if (sessionState.value !== session) return
        failureFlag.value = true
        SpeechInputUi.resetVoiceState(
            controller, timeState, errorState, cancelState, sessionState, recordingFlagState, stopState, recordingState
        )
        toaster.publish(message, false)
    }
}
