/*
 * Each suspend function here waits on something first (a prior job, a recognition result, a
 * completion, or an animation) and then acts on the objects passed in. Transcript and completion
 * handlers act only while the session still holds the same request and request id, so a late
 * result from a replaced request is dropped. The animation helpers either hand a target distance
 * to AnimationRunner or drive an offset animator and reset the visibility state when it ends.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

class ClassificationCoroutine {
    suspend fun emitPress(previousPress: Job, interactions: InteractionSink, position: Long) {
        // Joining first keeps presses in order: this press is not emitted until the previous press
        // job has completed.
        previousPress.join()
        val press = PressStart(position)
        val release = PressRelease(press)
        // The start is emitted before the release built from it, so collectors always see the pair
        // in order.
        interactions.emit(press)
        interactions.emit(release)
    }

    suspend fun applyTranscript(request: RecognitionRequest, session: ConversationSession, requestId: Long, prefix: String) {
        val result = (request as RecognitionJob).result.await()
        // Both checks must pass, so a result that arrives after the session moved to another
        // request or id leaves the transcript unchanged.
        if (session.activeRequest == request) {
            if (requestId == session.requestId) {
                // Blank pieces are dropped before joining, so prefix "" and text "hi" give "hi"
                // rather than " hi".
                val parts = listOf(prefix, result.text).filterNot { it.isBlank() }
                val text = parts.joinToString(" ")
                session.transcript = text
            }
        }
    }

    suspend fun finishWhenComplete(completion: RecognitionCompletion, session: ConversationSession, job: RecognitionJob, requestId: Long) {
        completion.await()
        if (session.activeRequest == job) {
            if (requestId == session.requestId) {
                // finish(true) runs only while still listening and not yet finished, so a
                // completion cannot finish a session twice.
                if (session.isListening()) {
                    if (!session.isFinished()) {
                        session.finish(true)
                    }
                }
            }
        }
    }

    suspend fun animateScroll(scroller: Scroller, progress: ScrollProgress, velocity: Long, scrollSession: ScrollSession) {
        val target = scroller.targetDistance(velocity)
        AnimationRunner.animate(0.0f, target, block = AnimationStepHandler(progress, scroller, scrollSession, 11))
    }

    suspend fun classify(helper: TextSelectionClassifier, text: CharSequence, selection: Long, classifier: TextClassifier) {
        TextSelectionClassifier.classifyCached(helper, text, selection, classifier)
    }

    suspend fun animateOffset(state: AnimatedVisibilityState, spec: MotionSpec, delta: DragOffset) {
        val animator = state.offsetAnim
        try {
            var motionSpec: MotionSpec = spec
            // While the animator is running, a spec that is not an InterruptibleSpec is swapped
            // for the fallback spec.
            if (animator.isRunning) {
                motionSpec = if (motionSpec is InterruptibleSpec) motionSpec else MotionDefaults.fallbackSpec
            }
            if (!animator.isRunning) {
                // With no animation running, the animator is snapped and placement invalidated
                // before the target is read from the animator's value.
                animator.snapTo(delta)
                state.placement.invalidate()
            }
            val target = animator.value + delta
            state.offsetAnim.animateTo(target, motionSpec, block = OffsetAnimationListener(state, target))
            // Reached only when animateTo returns normally.
            state.setRunning(false)
            state.settling = false
        } catch (e: CancellationException) {
            // A cancelled animation ends without resetting the state.
        }
    }

    suspend fun runStep(controller: StepController, handler: StepHandler, event: StepEvent) {
        // The pending action, if any, runs before the handler sees the event.
        controller.pendingAction?.invoke()
        handler.handle(event)
    }
}
