/*
 * Adapts a voice-recording session to Compose pointer input. The handler builds one
 * VoiceRecordSession from its constructor arguments and, for each gesture on the bar, runs one
 * pass of that session. The session is created once per handler, so every gesture reuses it along
 * with the state holders the caller passed in. scaleByDensity divides a pixel position by density:
 * with density 2.5, the point (100, 50) becomes (40, 20).
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/**
 * The hold-to-talk bar's pointer handler: each gesture runs one [VoiceRecordSession] pass (press,
 * record, pick the zone, release). The parameters are VoiceRecordSession's.
 */
class HoldToTalkHandler(
    isEnabled: Boolean,
    context: Context,
    preferences: SharedPreferences,
    permissionRequester: PermissionRequester,
    chatController: CollectorOwner,
    uiScope: CoroutineScope,
    density: Float,
    recordingState: MutableState<Boolean>,
    sessionState: MutableState<SpeechSession?>,
    sessionResultState: MutableState<Action?>,
    sendState: MutableState<SendAction?>,
    permissionAskedState: MutableState<Boolean>,
    playbackState: MutableState<Action>,
    audioSource: ApiSession,
    clockConfig: ClockConfig,
    timeState: MutableState<SendState?>,
    recordingFlagState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    cancelState: MutableState<(String, String) -> Unit>,
    stopState: MutableState<Action?>,
    toaster: StateCounter,
    durationState: MutableState<Boolean>,
    uploadState: MutableState<String?>,
    timeoutState: MutableState<Any?>,
    segmentState: MutableState<Offset>,
    sendingState: MutableState<Any?>,
) : PointerInputEventHandler {
    /**
     * Built once, when the handler is constructed, not once per gesture, so anything kept in the
     * session or in the passed-in holders carries over from one press to the next.
     */
    private val session = VoiceRecordSession(
        isEnabled, context, preferences, permissionRequester, chatController, uiScope, density, recordingState,
        sessionState, sessionResultState, sendState, permissionAskedState, playbackState, audioSource, clockConfig,
        timeState, recordingFlagState, errorState, cancelState, stopState, toaster, durationState, uploadState,
        timeoutState, segmentState, sendingState
    )

    override suspend fun PointerInputScope.invoke() {
        // awaitEachGesture runs the block once per gesture and waits until every pointer is up
        // before starting the next one. It keeps repeating until the pointer input coroutine is
        // cancelled.
        awaitEachGesture { with(session) { invoke() } }
    }
}

/** A pointer position in px turned into the density-independent units the zones are measured in. */
internal fun scaleByDensity(density: Float, position: Offset): Offset =
    Offset(position.x / density, position.y / density)
