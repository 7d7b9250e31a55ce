/*
 * Watches a recording's length stream and, at the first reading of ten minutes or more, stops the
 * session through VoiceRecordSession.stopRecording, passing along every state it was built with.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/**
 * Follows a hold-to-talk session's recorded length and stops the recording once it reaches the
 * 10-minute limit (stopRecording with timedOut = true, which sends it).
 */
class RecordingEventsTask(
    private val events: Flow<Long>,
    private val session: SpeechSession,
    private val failureFlag: BooleanFlag,
    private val controller: CollectorOwner,
    private val toaster: StateCounter,
    private val uiScope: CoroutineScope,
    private val sessionState: MutableState<SpeechSession?>,
    private val recordingState: MutableState<Boolean>,
    private val recordingFlagState: MutableState<Boolean>,
    private val stopState: MutableState<Action?>,
    private val timeState: MutableState<SendState?>,
    private val durationState: MutableState<Boolean>,
    private val sendState: MutableState<SendAction?>,
    private val uploadState: MutableState<String?>,
    private val errorState: MutableState<String?>,
    private val cancelState: MutableState<(String, String) -> Unit>,
    private val timeoutState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection ends at the first value at or above the limit. If the flow completes first,
        // for example with a last value of 599999 ms, firstOrNull yields null and the task returns
        // without stopping anything.
        val recorded = events.firstOrNull { it >= LIMIT_MS } ?: return
        VoiceRecordSession.stopRecording(
            failureFlag, session, controller, toaster, uiScope, sessionState, recordingState, recordingFlagState,
            stopState, timeState, durationState, sendState, uploadState, errorState, cancelState, timeoutState,
            controller.zone.value ?: TimeBucket.NONE, recorded, true
        )
    }

    private companion object {
        /**
         * 10 × 60 × 1000 = 600000 ms. It is a Long, so it compares directly with the flow's Long
         * values.
         */
        const val LIMIT_MS = 10 * 60 * 1000L
    }
}
