package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

/** Layout callbacks that record into a state by kind: 7 = the node's position in the root (Offset). */
class StateUpdater(private val state: MutableState<Any?>, private val kind: Int) : hz0 {
    override fun g(p1: Any?): Any? {
        state.value = (p1 as LayoutCoordinates).positionInRoot()
        return Unit
    }
}
