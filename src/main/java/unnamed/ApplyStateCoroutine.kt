/*
 * Waits for the fallback result of the given speech session and acts on it only when prefs.value
 * is false, the session is still the one held in stateFlow and the result has text. It then marks
 * the pending send state dirty, resets the voice states, waits for awaitSettled to return and
 * publishes the text to sink with false.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableState2
import unnamed.SpeechInputUi.resetVoiceState
import unnamed.SpeechSession
import unnamed.SpeechSession as SessionState

suspend fun applyState(
    host: SessionState,
    prefs: BooleanFlag,
    sink: StateCounter,
    stateFlow: MutableState2<Any?>,
    pendingFlow: MutableState2<Any?>,
    lifecycle: CollectorOwner,
    pendingState: MutableState2<Any?>,
    cacheState: MutableState2<Any?>,
    cacheFlag: MutableState2<Any?>,
    retryState: MutableState2<Any?>,
    syncState: MutableState2<Any?>
) {
    val deferred = (host as SpeechSession).fallbackChannel

    // Suspends until the session's fallback result is ready, so the checks below see state as it
    // is after the wait.
    val result = deferred.await()
    if (!prefs.value) {
        // Only act if this session is still the current one.
        if (stateFlow.value === host && result.text != null) {
            (pendingFlow.value as SendState?)?.dirty = true

            resetVoiceState(
                lifecycle,
                pendingFlow,
                pendingState,
                cacheState,
                stateFlow,
                cacheFlag,
                retryState,
                syncState
            )

            // Publishing comes after this wait, so the text reaches sink only once the reset above
            // has settled.
            awaitSettled()

            sink.publish(result.text, false)
        }
    }
}
