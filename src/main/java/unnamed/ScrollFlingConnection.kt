/*
 * Bridges nested scrolling and flings to a ProgressAnimator, acting only on the horizontal part of
 * offsets packed into a Long, with x in the high 32 bits. Scrolls with source 1 move the
 * animator's progress, and a pre-fling springs its velocity back to 0 before the rest is passed
 * on.
 */
package unnamed

import kotlin.math.absoluteValue
import kotlin.math.sign
import unnamed.PaAnimationRunner as AnimationRunner
import unnamed.PaOffsets as OffsetMath
import unnamed.PaSprings as AnimationDefaults
import unnamed.PaVelocity as FlingVelocity

class ScrollFlingConnection(
    val scroller: ProgressAnimator,
) : NestedScrollHandler {

    /**
     * Feeds the leftover x delta into progress, but only for source 1 and when the animator has
     * items.
     */
    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        if (source == 1) {
            if (scroller.itemCount > 0) {
                val delta = Float.fromBits((available shr 32).toInt())
                if (delta != 0f) {
                    scroller.setProgress(FlingMath.computeDistance(delta + FlingMath.computeVelocity(scroller.velocity, scroller.progress), scroller.progress))
                }
            }
        }
        return OffsetMath.copy(available, 0f, 1)
    }

    /**
     * Consumes x only while it opposes the current velocity, and at most enough to cancel it. With
     * v = 10 and x = -4 it consumes -4 and sets progress from v + delta = 6; with x = -12 it
     * consumes -10 and resets progress to 0.
     */
    override fun onPreScroll(source: Int, available: Long): Long {
        if (source != 1) return 0L
        if (scroller.velocity == 0f) return 0L
        val x = Float.fromBits((available shr 32).toInt())
        if (x.sign == scroller.velocity.sign) return 0L
        val v = FlingMath.computeVelocity(scroller.velocity, scroller.progress)
        val delta = if (x.absoluteValue >= v.absoluteValue) -v else x
        val newProgress = if (delta == -v) 0f else FlingMath.computeDistance(v + delta, scroller.progress)
        scroller.setProgress(newProgress)
        // (delta, 0f)를 하나의 Long으로 packing
        return (delta.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * With zero velocity nothing is consumed; otherwise the animator's velocity is sprung to 0
     * through the setter before returning.
     */
    override suspend fun onPreFling(available: Long): FlingVelocity {
        if (scroller.velocity == 0f) return FlingVelocity(0L)
        AnimationRunner.animate(
            initialValue = scroller.velocity,
            targetValue = 0f,
            initialVelocity = FlingVelocity.axis(available),
            animationSpec = AnimationDefaults.spring(1f, 158f),
            setter = FloatValueSetter(scroller, 0),
        )
        return FlingVelocity(FlingVelocity.copy(available, 0f, 0f, 1))
    }

    override suspend fun onPostFling(consumed: Long, available: Long): FlingVelocity {
        return FlingVelocity(FlingVelocity.copy(available, 0f, 0f, 1))
    }
}
