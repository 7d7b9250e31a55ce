package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.mutableFloatStateOf

// ProgressAnimator's and ScrollFlingConnection's names (imported there): a rubber-band overscroll
// whose displacement follows nested scrolls and springs back on fling.

/** A Float held in snapshot state. */
class PaFloatState(initial: Float) {
    private val state = mutableFloatStateOf(initial)

    val value: Float get() = state.floatValue

    fun update(value: Float) {
        state.floatValue = value
    }
}

/** The animator's update callback (kind 4: nothing more than the state change itself). */
class PaUpdateListener(@JvmField val kind: Int, @JvmField val animator: ProgressAnimator)

object PaAnimationRunner {
    /** animate(initialValue, targetValue, initialVelocity, spec), handing (value, velocity) to [setter]. */
    suspend fun animate(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float,
        animationSpec: AnimationSpec<Float>,
        setter: Function2<Any?, Any?, Any?>,
    ) = androidx.compose.animation.core.animate(initialValue, targetValue, initialVelocity, animationSpec) { value, velocity ->
        setter.invoke(value, velocity)
    }
}

object PaSprings {
    fun springSpec(dampingRatio: Float, stiffness: Float, threshold: Any?, mask: Int): AnimationSpec<Float> = spring(dampingRatio, stiffness)

    fun spring(dampingRatio: Float, stiffness: Float): AnimationSpec<Float> = androidx.compose.animation.core.spring(dampingRatio, stiffness)
}

/** A nested-scroll connection in packed form (Offset and Velocity as longs, x high, y low). */
interface NestedScrollHandler {
    fun onPreScroll(source: Int, available: Long): Long = 0L

    fun onPostScroll(source: Int, consumed: Long, available: Long): Long = 0L

    suspend fun onPreFling(available: Long): PaVelocity = PaVelocity(0L)

    suspend fun onPostFling(consumed: Long, available: Long): PaVelocity = PaVelocity(0L)
}

/** A velocity packed as (x, y). */
class PaVelocity(@JvmField val packed: Long) {
    companion object {
        /** The x component of a packed velocity. */
        fun axis(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        /** (x, y) of [packed] with the components given unless masked (bit 0 keeps x, bit 1 keeps y). */
        fun copy(packed: Long, x: Float, y: Float, mask: Int): Long {
            val nx = if (mask and 1 != 0) Float.fromBits((packed ushr 32).toInt()) else x
            val ny = if (mask and 2 != 0) Float.fromBits(packed.toInt()) else y
            return (nx.toRawBits().toLong() shl 32) or (ny.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }
}

object PaOffsets {
    /** The packed offset with its y replaced (bit 0 of [mask] keeps x). */
    fun copy(packed: Long, y: Float, mask: Int): Long =
        (Float.fromBits((packed ushr 32).toInt()).toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
