package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * The voice controller's start handler: sends the transcript edited after a release over the edit
 * zone. The text goes to onAny with the recording's id (kept in uploadState); a blank text sends
 * nothing and gets a FAIL feedback. Keyboard, focus and voice state are then reset.
 */
class SpeechInputUiState(
    private val controller: CollectorOwner,
    private val keyboard: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val feedbackState: MutableState<*>,
    private val onAnyState: MutableState<*>,
    private val uploadState: MutableState<*>,
    private val timeState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val cancelState: MutableState<*>,
    private val sessionState: MutableState<*>,
    private val recordingFlagState: MutableState<*>,
    private val stopState: MutableState<*>,
    private val busyState: MutableState<*>,
) : Action {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val text = controller.getText().trim()
        val id = uploadState.value as String?
        if (text.isEmpty() || id.isNullOrEmpty()) {
            SpeechInputUi.emitToState(feedbackState, SendAction.FAIL)
        } else {
            (onAnyState.value as Function2<Any?, Any?, Any?>).invoke(id, text)
            SpeechInputUi.emitToState(feedbackState, SendAction.INSTANCE)
        }
        (uploadState as MutableState<Any?>).value = null
        controller.inputText.value = ""
        controller.transcriptVisible.value = false
        controller.setEditing(false)
        controller.setOverlayVisible(false)
        keyboard?.hide()
        focusManager.clearFocus(false)
        SpeechInputUi.resetVoiceState(
            controller, timeState, errorState, cancelState, sessionState, recordingFlagState, stopState, busyState
        )
        return Unit
    }
}
