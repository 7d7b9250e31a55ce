package unnamed

import androidx.compose.animation.core.Transition

/** A Boolean visibility Transition read as currentState.get() / targetState.getValue(). */
class VisibilityTransition(@JvmField val transition: Transition<Boolean>) {
    @JvmField val currentState: StateCell = StateCell { transition.currentState }
    @JvmField val targetState: ObservableValue = ObservableValue { transition.targetState }

    /** Reads both states, so a caller recomposes when either changes. */
    fun checkState() {
        transition.currentState
        transition.targetState
    }
}
