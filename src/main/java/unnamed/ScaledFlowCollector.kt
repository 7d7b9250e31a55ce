/*
 * Wraps another fling behavior: with zero velocity while the source's float state also reads zero,
 * it reports 0 to onUpdate and returns 0 without flinging, and otherwise the delegate does the
 * fling.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope as FlowCollector
import androidx.compose.foundation.gestures.TargetedFlingBehavior as FlowCollectorBase
import androidx.compose.runtime.FloatState

class ScaledFlowCollector(val source: AnimationSource, val delegate: FlowCollectorBase) : FlowCollectorBase {
    override suspend fun FlowCollector.performFling(velocity: Float, onUpdate: Function1<Float, Unit>): Float {
        // Nothing to do when there is no velocity and no offset left.
        if (velocity == 0f && (source.holder.current as FloatState).floatValue == 0f) {
            val zero = 0f
            onUpdate.invoke(zero)
            return zero
        }

        // Zero velocity with a nonzero offset still goes to the delegate, in the same scroll
        // scope.
        return with(delegate) { performFling(velocity, onUpdate) }
    }
}
