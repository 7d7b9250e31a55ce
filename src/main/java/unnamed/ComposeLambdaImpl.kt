package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when the recording loses audio focus (another player or session took it): a recording
 * still held for [session] is cancelled and the voice state reset.
 */
class ComposeLambdaImpl(
    private val session: SpeechSession,
    private val recordingFlagState: MutableState<Boolean>,
    private val sessionState: MutableState<SpeechSession?>,
    private val uiScope: CoroutineScope,
    private val timeState: MutableState<SendState?>,
    private val sendState: MutableState<SendAction?>,
    private val controller: CollectorOwner,
    private val errorState: MutableState<String?>,
    private val cancelState: MutableState<(String, String) -> Unit>,
    private val stopState: MutableState<Action?>,
    private val recordingState: MutableState<Boolean>,
    private val toaster: StateCounter,
) : Action {
    override fun invoke(): Any? {
        if (sessionState.value === session && recordingFlagState.value) {
            SpeechInputUi.cancelRecording(
                uiScope, timeState, sendState, controller, errorState, cancelState, sessionState,
                recordingFlagState, stopState, recordingState, toaster, false
            )
        }
        return Unit
    }
}
