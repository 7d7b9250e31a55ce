/*
 * Moves a float Animatable toward a stored target: it snaps at once when animation is off;
 * otherwise it runs a tween only when resetOnZero is set and the current value is exactly 0, and
 * does nothing in any other case.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class DelayedAnimateCoroutine(
    private var animated: Boolean,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private var targetValue: Float,
    private var resetOnZero: Boolean
) {

    suspend fun run() {
        val target = targetValue
        if (animated) {
            if (resetOnZero && (animatable.value as Number).toFloat() == 0f) {
                // The duration in milliseconds is the target times 1000, with no delay, so a
                // target of 0.5 gives a 500 ms tween.
                val spec = tween<Float>((targetValue * 1000).toInt(), 0, Easings.standard)
                animatable.animateTo(target, spec)
            }
        } else {
            animatable.snapTo(target)
        }
    }

}
