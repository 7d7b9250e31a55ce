/*
 * Stop action for voice input: when invoked it hides the soft keyboard if one is present, clears
 * focus, then hands the controller and seven voice states to SpeechInputUi.resetVoiceState.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/** The voice controller's stop handler: hides the keyboard, clears focus and resets all voice state. */
class StopCoroutine(
    private val keyboard: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val controller: CollectorOwner,
    private val timeState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val cancelState: MutableState<*>,
    private val sessionState: MutableState<*>,
    private val recordingFlagState: MutableState<*>,
    private val stopState: MutableState<*>,
    private val busyState: MutableState<*>,
) : Action {
    override fun invoke(): Any? {
        // The keyboard controller may be null; then only focus is cleared.
        keyboard?.hide()
        // Passing false clears focus without forcing it, so a focused node that refuses to release
        // focus keeps it.
        focusManager.clearFocus(false)
        SpeechInputUi.resetVoiceState(
            controller, timeState, errorState, cancelState, sessionState, recordingFlagState, stopState, busyState
        )
        return Unit
    }
}
