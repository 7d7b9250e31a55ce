/*
 * Runs one of two suspend jobs, chosen by the constructor that built the instance. Kind 0 animates
 * the holder's animatable to a fixed target with the given spec. Kind 1 calls the frame target
 * once per frame. Only the fields of the chosen kind are set and the others stay null or zero, so
 * invoke relies on !! for them.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class DispatchCoroutine {
    private val kind: Int
    private val animationHolder: AnimationHolder?
    private val targetValue: Float
    private val spec: AnimationConfig?
    private val frameTarget: FrameTarget?

    constructor(animationHolder: AnimationHolder, targetValue: Float, spec: AnimationConfig) {
        kind = 0
        this.animationHolder = animationHolder
        this.targetValue = targetValue
        this.spec = spec
        frameTarget = null
    }

    constructor(frameTarget: FrameTarget) {
        kind = 1
        animationHolder = null
        targetValue = 0f
        spec = null
        this.frameTarget = frameTarget
    }

    suspend operator fun invoke(scope: CoroutineScope2) {
        when (kind) {
            0 -> {
                val animatable = animationHolder!!.animatable as AnimatedValue
                animatable.animateTo(targetValue, spec!!)
            }
            else -> {
                // The duration scale is read once, before the loop, so every tick is built with
                // the same value.
                val scale = AnimationScales.durationScaleOf(scope.coroutineContext)
                // Keep ticking once per frame until the scope is cancelled.
                while (ScopeChecks.isActive(scope)) {
                    val callback = FrameTickLambda(frameTarget!!, scale, 4)
                    // withFrameNanos suspends until the next frame of the clock found in the
                    // current coroutine context. This paces the loop to one iteration per frame.
                    FrameClocks.frameClockOf(coroutineContext).withFrameNanos(callback)
                }
            }
        }
    }
}
