/*
 * Drives a float animatable toward 1 when triggered or 0 when not, snapping straight to 1 when
 * disabled.
 */
package unnamed

import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay
import unnamed.PaFloat as AnimatedFloat
import unnamed.PaMotionSpecs as MotionSpecs

object PulseAnimation {
    suspend fun pulseAnimation(
        isEnabled: Boolean,
        animatable: AnimatedFloat,
        isTriggered: Boolean,
        delaySeconds: Double,
        useDeceleration: Boolean,
    ) {
        if (!isEnabled) {
            animatable.snapTo(1f)
            return
        }
        // The delay is applied only on the way to 1, converting seconds to milliseconds, so 0.25
        // waits 250 ms.
        if (isTriggered && delaySeconds > 0.0) delay((delaySeconds * 1000).toLong())
        val targetValue = if (!isTriggered) 0f else 1f
        val spring = if (useDeceleration) tween(200, 0, MotionSpecs.easing) else MotionSpecs.spring(0.55f, 0.88f)
        animatable.animateTo(targetValue, spring)
    }
}
