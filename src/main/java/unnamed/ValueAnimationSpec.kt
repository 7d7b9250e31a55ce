/*
 * Runs a fling. It asks owner for a target offset from the velocity, then animates toward that
 * offset on the easing context, picking between two animations. Once done it reports 0 remaining.
 * i returns a value read from the final state only when the resulting offset is nonzero; equality
 * and hashing cover all three constructor values.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlin.math.abs

class ValueAnimationSpec(private val owner: h93, private val derive: ag0, private val combine: me) : uk3 {
    private val easing: pj0 = j23.c

    suspend fun approach(scope: a23, offset: Float, velocity: Float, onStep: z83): ne {
        // A zero offset or zero velocity skips any animation and returns the kc1.a result
        // directly.
        if (abs(offset) == 0.0f || abs(velocity) == 0.0f) {
            return kc1.a(offset, velocity, 28)
        }
        // decay when the fling alone covers at least the remaining offset
        val animation = if (abs(derive.a.g(0.0f, velocity)) >= abs(offset)) dz3(23, derive) else e43(9, combine)
        return (animation.d(scope, offset, velocity, onStep) as je).b
    }

    suspend fun runFling(scope: a23, velocity: Float, onRemaining: (Float) -> Unit): je {
        val result = withContext(easing) {
            val offset = owner.targetOffset(velocity)
            je(offset, approach(scope, offset, velocity, z83(onRemaining)))
        }
        // Called after withContext returns, so the final 0 is reported outside the easing context.
        onRemaining(0.0f)
        return result
    }

    override suspend fun i(scope: a23, velocity: Float, onRemaining: (Float) -> Unit): Float {
        val result = runFling(scope, velocity, onRemaining)
        val remaining = result.a
        val state = result.b
        return if (remaining != 0.0f) (state.a() as Number).toFloat() else 0.0f
    }

    override fun equals(other: Any?): Boolean = other is ValueAnimationSpec && other.combine == this.combine && other.derive == this.derive && other.owner == this.owner
    override fun hashCode(): Int = this.owner.hashCode() + (this.derive.hashCode() + this.combine.hashCode() * 31) * 31
}
