package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

/**
 * DisposableEffect block keyed on the screen's lifecycle owner: when the screen stops while a
 * recording is held, the recording is cancelled and all voice state reset. The observer is removed
 * on dispose.
 */
class ShowSpeechCoroutine(
    private val owner: LifecycleOwner,
    private val recordingFlagState: MutableState<*>,
    private val scope: CoroutineScope,
    private val timeState: MutableState<*>,
    private val feedbackState: MutableState<*>,
    private val controller: CollectorOwner,
    private val errorState: MutableState<*>,
    private val cancelState: MutableState<*>,
    private val sessionState: MutableState<*>,
    private val stopState: MutableState<*>,
    private val busyState: MutableState<*>,
    private val messenger: StateCounter,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(effect: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP && recordingFlagState.value == true) {
                SpeechInputUi.stopAndReset(
                    scope, timeState, feedbackState, controller, errorState, cancelState, sessionState,
                    recordingFlagState, stopState, busyState, messenger, false
                )
            }
        }
        owner.lifecycle.addObserver(observer)
        return effect.onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
