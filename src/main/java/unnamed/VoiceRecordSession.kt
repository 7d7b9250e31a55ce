/*
 * Runs a press-and-hold voice recording gesture for a chat input panel. The invoke extension waits
 * for a pointer down and checks the enable flag, any existing session and the microphone
 * permission. It then resets the controller's input state, builds a SpeechSession, publishes it
 * through the shared MutableState fields and launches watcher coroutines. While the finger stays
 * down it maps the position to a TimeBucket zone and emits SendAction feedback; on release it
 * calls stopRecording, which discards the audio or finishes and submits it. A BooleanFlag shared
 * by the loop, the coroutines and stopRecording makes a second stop on the same session return at
 * once, and it also ends the loop.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds all the Compose state the gesture reads and writes; the same MutableState objects are
 * passed on to the coroutines and tasks it launches, so they all act on one shared recording
 * state.
 */
internal class VoiceRecordSession(
    private val isEnabled: Boolean,
    private val context: Context,
    private val preferences: SharedPreferences,
    private val permissionRequester: PermissionRequester,
    private val chatController: CollectorOwner,
    private val uiScope: CoroutineScope,
    private val density: Float,
    private val recordingState: MutableState<Boolean>,
    private val sessionState: MutableState<SpeechSession?>,
    private val sessionResultState: MutableState<Action?>,
    private val sendState: MutableState<SendAction?>,
    private val permissionAskedState: MutableState<Boolean>,
    private val playbackState: MutableState<Action>,
    private val audioSource: ApiSession,
    private val clockConfig: ClockConfig,
    private val timeState: MutableState<SendState?>,
    private val recordingFlagState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val cancelState: MutableState<(String, String) -> Unit>,
    private val stopState: MutableState<Action?>,
    private val toaster: StateCounter,
    private val durationState: MutableState<Boolean>,
    private val uploadState: MutableState<String?>,
    private val timeoutState: MutableState<Any?>,
    private val segmentState: MutableState<Offset>,
    private val sendingState: MutableState<Any?>
) {
    /**
     * Suspends inside a pointer input scope for one full gesture, from first down to release or
     * cancellation; a new session is created only after every early-return check passes.
     */
    suspend operator fun AwaitPointerEventScope.invoke() {
        val controller = chatController
        val pendingState = controller.zone

        // requireUnconsumed = false lets the gesture start even when another handler has already
        // consumed the down event.
        val down = awaitFirstDown(requireUnconsumed = false)
        // A second press is ignored while recordingState reports active or a session is still
        // stored, so two sessions never overlap through this path.
        if (!isEnabled || SpeechInputUi.isActive(recordingState) || sessionState.value != null) return

        down.consume()

        // When a pending action is stored, the press only runs it and no recording starts.
        val ttsPlayer = sessionResultState.value
        if (ttsPlayer != null) {
            ttsPlayer.run()
            return
        }

        val permission = context.checkSelfPermission(Manifest.permission.RECORD_AUDIO)
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // The "asked" preference separates the first denial, which shows the system request,
            // from later ones, which emit FAIL and raise permissionAskedState instead of asking
            // again.
            if (preferences.getBoolean("asked", false)) {
                SpeechInputUi.emitToState(sendState, SendAction.FAIL)
                permissionAskedState.value = true
            } else {
                preferences.edit().putBoolean("asked", true).apply()
                permissionRequester.requestPermission(Manifest.permission.RECORD_AUDIO)
            }
            return
        }

        // Stops whatever playback is current and clears the input, zone and transcript before the
        // overlay is shown, so the new recording starts from a blank panel.
        playbackState.value.run()
        AudioFocusController.stopCurrent()
        TtsPlayer.stopPlayback()
        controller.inputText.value = ""
        pendingState.value = TimeBucket.NONE
        controller.transcriptVisible.value = false
        controller.setEditing(false)
        controller.setOverlayVisible(true)

        val holder = FileHolder()
        val lifecycleCallback = RecorderStateCallback(holder, controller, sessionState, 10)
        val resultCallback = DispatchFunction3(14)
        val newSession = SpeechSession(audioSource, lifecycleCallback, resultCallback, clockConfig)
        val tracking = SendState()
        tracking.bucket = TimeBucket.NONE
        timeState.value = tracking
        // RecorderStateCallback is built before the session exists, so it reaches the session through this
        // holder.
        holder.value = newSession
        sessionState.value = newSession

        controller.setRecording(true)
        recordingFlagState.value = true

        // A fresh SendState was just stored, so this normally emits STRONG once and marks it
        // active; later zone changes rely on active to decide between SOFT and STRONG.
        val currentSend = timeState.value
        val sendAction = if (currentSend != null && !currentSend.active && !currentSend.closed && !currentSend.finished) {
            currentSend.active = true
            SendAction.STRONG
        } else {
            null
        }
        SpeechInputUi.emitToState(sendState, sendAction)

        // The returned action is kept in stopState; stopRecording runs it and clears it when the
        // recording ends.
        stopState.value = AudioFocusController.requestFocus(
            ComposeLambdaImpl(
                newSession, recordingFlagState, sessionState, uiScope, timeState, sendState,
                controller, errorState, cancelState, stopState, recordingState, toaster
            )
        )

        // failureFlag is shared with the watch job, the events task and stopRecording; once any of
        // them sets it, the loop below stops and the finally block leaves the session alone.
        val failureFlag = BooleanFlag()
        @Suppress("UNCHECKED_CAST")
        val watchJob = uiScope.launch {
            applyState(
                newSession, failureFlag, toaster, sessionState as MutableState<Any?>, timeState as MutableState<Any?>,
                controller, errorState as MutableState<Any?>, cancelState as MutableState<Any?>,
                recordingFlagState as MutableState<Any?>, stopState as MutableState<Any?>, recordingState as MutableState<Any?>
            )
        }
        val events = newSession.events
        // Sessions without an events stream get no events job, so eventsJob stays null and the
        // finally block skips it.
        val eventsJob = if (events != null) {
            uiScope.launch(
                block = RecordingEventsTask(
                    events, newSession, failureFlag, controller, toaster, uiScope, sessionState,
                    recordingState, recordingFlagState, stopState, timeState, durationState, sendState,
                    uploadState, errorState, cancelState, timeoutState
                )
            )
        } else {
            null
        }
        // The session starts only after both watcher coroutines are launched.
        newSession.start()

        try {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                // The loop ends when the tracked pointer leaves the event, when a failure was
                // flagged or when another session replaced this one.
                val change = event.changes.firstOrNull { it.id == down.id } ?: break
                val pressed = change.pressed
                if (failureFlag.value) break
                if (sessionState.value !== newSession) break

                // Pointer position in the layout, scaled by the screen density
                val position = scaleByDensity(density, segmentState.value + change.position)
                val x = position.x
                val y = position.y
                val width = controller.panelWidth
                // Example: panelHeight 600 gives threshold 462; with no zone the finger must be
                // above y 456 to enter one, and once in a zone it stays until y passes 468.
                val threshold = controller.panelHeight - 138
                var zone = pendingState.value

                // Pick the target zone from the pointer position; a margin of 6 keeps the zone from flickering at the edges
                if (width <= 0f) {
                    zone = TimeBucket.NONE
                } else {
                    val margin = 6
                    // Horizontally the same margin works around the centre: with width 400 the
                    // centre is 200, x below 194 is LEFT, above 206 is RIGHT, and between them a
                    // new zone is chosen by side of centre while an existing zone is kept.
                    if (if (zone == TimeBucket.NONE) y < threshold - margin else y <= threshold + margin) {
                        val center = width / 2
                        val sideMargin = 6
                        if (!(x < center - sideMargin)) {
                            if (!(x > sideMargin + center)) {
                                if (zone == TimeBucket.NONE) {
                                    zone = if (x < center) TimeBucket.LEFT else TimeBucket.RIGHT
                                }
                            } else {
                                zone = TimeBucket.RIGHT
                            }
                        } else {
                            zone = TimeBucket.LEFT
                        }
                    } else {
                        zone = TimeBucket.NONE
                    }
                }

                // Feedback is emitted only when an open SendState changes zone; an active state
                // gets SOFT for NONE and STRONG for a side zone, an inactive one emits null.
                if (pressed) {
                    val state = timeState.value
                    val action = if (state != null && !state.closed && !state.finished && zone != state.bucket) {
                        state.bucket = zone
                        if (state.active) {
                            if (zone == TimeBucket.NONE) SendAction.SOFT else SendAction.STRONG
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    SpeechInputUi.emitToState(sendState, action)
                }

                // pendingState is controller.zone, so the zone passed to stopRecording on release
                // is the one just computed.
                pendingState.value = zone
                change.consume()
                // Release stops the recording with the press length taken from the uptimes of the
                // down and final change, and timedOut false.
                if (!pressed) {
                    stopRecording(
                        failureFlag, newSession, controller, toaster, uiScope, sessionState,
                        recordingState, recordingFlagState, stopState, timeState, durationState,
                        sendState, uploadState, errorState, cancelState, timeoutState,
                        controller.zone.value, change.uptimeMillis - down.uptimeMillis, false
                    )
                    break
                }
            }
        } finally {
            // The events job is always cancelled; the watch job is left running when a failure or
            // stop has already set the flag.
            eventsJob?.cancel()
            if (!failureFlag.value) {
                watchJob.cancel()
            }
            // Reached when the loop ended without a stop, such as the pointer disappearing; the
            // session is cancelled, passing whether a send or pending action is still outstanding.
            if (!failureFlag.value && sessionState.value === newSession) {
                val busy = sendingState.value != null || sessionResultState.value != null
                SpeechInputUi.cancelRecording(
                    uiScope, timeState, sendState, controller, errorState, cancelState,
                    sessionState, recordingFlagState, stopState, recordingState, toaster, busy
                )
            }
        }
    }

    companion object {
        /**
         * Ends a recording and chooses its outcome from the zone, press duration, recorded audio
         * length and timeout; it may be called from the pointer loop with timedOut false or from
         * other code with timedOut true.
         */
        fun stopRecording(
            guard: BooleanFlag,
            session: SpeechSession,
            controller: CollectorOwner,
            toaster: StateCounter,
            uiScope: CoroutineScope,
            sessionState: MutableState<SpeechSession?>,
            recordingState: MutableState<Boolean>,
            recordingFlagState: MutableState<Boolean>,
            stopState: MutableState<Action?>,
            timeState: MutableState<SendState?>,
            durationState: MutableState<Boolean>,
            sendState: MutableState<SendAction?>,
            uploadState: MutableState<String?>,
            errorState: MutableState<String?>,
            cancelState: MutableState<(String, String) -> Unit>,
            timeoutState: MutableState<Any?>,
            bucket: TimeBucket,
            duration: Long,
            timedOut: Boolean
        ) {
            // Checking and then setting guard makes a repeat call for the same session return at
            // once; a stale session or an active recordingState also returns without changes.
            if (guard.value) return
            val isSameSession = sessionState.value === session
            if (!isSameSession) return
            if (SpeechInputUi.isActive(recordingState)) return

            guard.value = true
            recordingFlagState.value = false
            controller.setOverlayVisible(false)
            stopState.value?.run()
            stopState.value = null

            var action: SendAction? = SendAction.SOFT
            // On timeout the default SOFT survives only if the SendState was still open and
            // durationState is true; any other case emits null.
            if (timedOut) {
                val state = timeState.value
                if (state == null) {
                    action = null
                } else {
                    val muted = durationState.value
                    if (!state.closed && !state.finished) {
                        state.closed = true
                        state.bucket = TimeBucket.NONE
                        if (!muted) {
                            action = null
                        }
                    } else {
                        action = null
                    }
                }
            } else {
                val state = timeState.value
                if (state == null) {
                    action = null
                } else {
                    // Recorded length in milliseconds (32 bytes of audio per millisecond)
                    val recorded = (session as SpeechSession).buffer.size / 32
                    if (!state.closed && !state.finished) {
                        state.closed = true
                        state.bucket = bucket
                        // Example: a 500 ms press released in LEFT gives FAIL; in RIGHT or NONE
                        // with 8000 bytes recorded (250 ms) gives null; with 16000 bytes (500 ms)
                        // keeps SOFT; any press under 300 ms gives null.
                        if (duration >= 300L) {
                            if (bucket == TimeBucket.LEFT) {
                                action = SendAction.FAIL
                            } else if (recorded < 300L) {
                                action = null
                            }
                        } else {
                            action = null
                        }
                    } else {
                        action = null
                    }
                }
            }
            SpeechInputUi.emitToState(sendState, action)

            if (!timedOut) {
                // Timed-out recordings skip this check. Otherwise audio is dropped for a press
                // under 300 ms, a LEFT release or under 300 ms of recorded audio.
                val discard = duration < 300L || bucket == TimeBucket.LEFT ||
                    (session as SpeechSession).buffer.size / 32 < 300L
                if (discard) {
                    (session as SpeechSession).discard()
                    sessionState.value = null
                    controller.setRecording(false)
                    // A long enough press released in LEFT is dropped without a toast; every other
                    // discard publishes one.
                    if (duration >= 300L && bucket == TimeBucket.LEFT) return
                    toaster.publish("\u8bf4\u8bdd\u65f6\u95f4\u592a\u77ed", false)
                    return
                }
            }

            // Past this point the session is kept; since a non-timed LEFT release was discarded
            // above, LEFT can only arrive here on timeout.
            val speechSession = session as SpeechSession
            speechSession.finish()
            val id = UUID.randomUUID().toString()
            // RIGHT puts the transcript into the editable input under a new upload id; NONE
            // records the id in errorState and passes the id and transcript to the stored
            // callback.
            recordingState.value = true
            if (bucket == TimeBucket.RIGHT) {
                uploadState.value = id
                controller.inputText.value = speechSession.transcript
                controller.transcriptVisible.value = true
                controller.setEditing(true)
                controller.setOverlayVisible(true)
            }
            if (bucket == TimeBucket.NONE) {
                errorState.value = id
                cancelState.value.invoke(id, speechSession.transcript)
            }
            if (timedOut) {
                toaster.publish("\u8d85\u51fa 10 \u5206\u949f\u5df2\u81ea\u52a8\u53d1\u9001", false)
            }
            // Submission runs in a separate task on the UI scope that receives the same id and
            // shared state.
            uiScope.launch(
                block = SubmitRecordingTask(
                    speechSession, controller, id, bucket, toaster, sessionState, recordingState,
                    errorState, cancelState, timeState, recordingFlagState, stopState, uploadState, timeoutState
                )
            )
        }
    }
}
