/*
 * Keeps a float displacement in an observable state, along with a scroll connection and an update
 * listener that each receive this animator. The companion runs a spring animation whose frames go
 * through a FloatValueSetter, then sets the state to 0.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope as AnimationScope
import unnamed.PaAnimationRunner as AnimationRunner
import unnamed.PaFloatState as FloatState
import unnamed.PaSprings as AppUtils
import unnamed.PaUpdateListener as AudioBuffer

class ProgressAnimator(val scope: AnimationScope) {

    @JvmField var progress: Float = 0.0f
    /**
     * Takes progress's value at construction only; later writes to the field don't reach the
     * state, and setProgress doesn't change the field.
     */
    val progressState = FloatState(progress)
    val listener = ScrollFlingConnection(this)
    val updateListener = AudioBuffer(4, this)

    /** the current displacement (progressState) and whether there is content to pull. */
    val velocity: Float get() = progressState.value
    @JvmField var itemCount: Int = 0

    fun setProgress(f: Float) {
        progressState.update(f)
    }

    companion object {
        suspend fun animateReset(animator: ProgressAnimator, newValue: Float) {
            AnimationRunner.animate(0.0f, 0.0f, newValue, AppUtils.springSpec(1.0f, 158.0f, null, 4), FloatValueSetter(animator, 1))
            // Runs only after animate returns, so the state ends at 0 wherever the animation left
            // it.
            animator.setProgress(0.0f)
        }
    }
}
