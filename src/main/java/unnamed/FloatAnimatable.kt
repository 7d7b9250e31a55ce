/*
 * Runs a frame-driven animation that moves value toward zero. Each frame it awaits the coroutine's
 * frame clock with a callback that receives this instance, the speed taken from the context and
 * the consumer, and then runs afterFrame. The value, lastFrameTime, velocity and isRunning fields
 * are shared with those callbacks, and only one animateToZero call may run at a time.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

/**
 * Animates [value] back to zero, one frame at a time.
 */
class FloatAnimatable(factory: RequestMapper) {
    var value = 0f

    val scope = factory.convert(HttpUtils.DEFAULT)

    var lastFrameTime = Long.MIN_VALUE
    var velocity = zeroVector

    var isRunning = false

    suspend fun animateToZero(consumer: CaseRunner, afterFrame: ActionCallable) {
        if (isRunning) {
            StateChecks.fail("animateToZero called while previous animation is running")
        }

        // The speed comes from the coroutine context and defaults to 1. At speed 0 the loop waits
        // for at most one frame before it exits.
        val animationSpeed = coroutineContext[NotesParser.weightKey]?.weight ?: 1f

        isRunning = true
        try {
            do {
                // A value within 0.01 of zero ends the loop without waiting for another frame.
                if (abs(value) < 0.01f) {
                    break
                }
                FrameClocks.of(coroutineContext).awaitFrame(FrameCallback(this, animationSpeed, consumer, 4))
                afterFrame.invoke()
            } while (animationSpeed != 0f)

            if (abs(value) != 0f) {
                // One last frame for a value that is close to, but not exactly, zero
                FrameClocks.of(coroutineContext).awaitFrame(FrameAction(12, this, consumer))
                afterFrame.invoke()
            }
        } finally {
            // The finally block resets the frame state even after cancellation or an exception, so
            // the next call starts fresh.
            lastFrameTime = Long.MIN_VALUE
            velocity = zeroVector
            isRunning = false
        }
    }

    companion object {
        val zeroVector = AnimatedFloat(0f)
    }
}
