/*
 * Runs one of four pointer-input routines in an AwaitPointerEventScope, each casting source to the
 * type it needs. Kind 0 follows a pressed pointer into a TrackedPointer. Kind 1 passes source as
 * the pass to awaitUp. Kind 2 sends the first press position to a callback and consumes the
 * matching up. Any other kind writes press state to a PressStateHolder on every event and never
 * returns. If source has the wrong type, the cast throws ClassCastException.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

// kind selects which of the pointer handlers runs on the captured source
class SyncTask(
    private val kind: Int,
    private val source: Any) {

    suspend fun AwaitPointerEventScope.run(): Any? {
        return when (kind) {
            0 -> syncFirst()
            1 -> syncSecond()
            2 -> syncThird()
            else -> syncFourth()
        }
    }

    private suspend fun AwaitPointerEventScope.syncFirst() {
        val z = source as TrackedPointer
        val initial = awaitDown()
        z.pointerId = initial.id
        z.position = initial.position

        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val changes = event.changes
            val list = ArrayList<PointerInputChange>(changes.size)
            for (change in changes) {
                if (change.pressed) {
                    list.add(change)
                }
            }

            var selected: PointerInputChange? = null
            // The routine keeps the current pointer while it stays pressed and otherwise switches
            // to the last pressed change. For example, if pointer A lifts while B is down, B
            // becomes tracked.
            for (change in list) {
                if (change.id == z.pointerId) {
                    selected = change
                    break
                }
            }

            if (selected == null) {
                selected = list.lastOrNull()
            }

            if (selected != null) {
                z.pointerId = selected.id
                z.position = selected.position
            }

            // Once no pointer is pressed the loop ends, and pointerId is then reset to
            // PointerId(-1L).
            if (list.isEmpty()) {
                break
            }
        }

        z.pointerId = PointerId(-1L)
    }

    private suspend fun AwaitPointerEventScope.syncSecond(): PointerInputChange? {
        return awaitUp(source as PointerEventPass)
    }

    private suspend fun AwaitPointerEventScope.syncThird() {
        val change = awaitFirstPress()
        change.consume()
        @Suppress("UNCHECKED_CAST")
        val onPress = source as (Offset) -> Unit
        onPress(change.position)
        awaitUp(PointerEventPass.Main)?.consume()
    }

    private suspend fun AwaitPointerEventScope.syncFourth(): Nothing {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            val hasPressed = !isIdle(event)
            val holder = source as PressStateHolder
            holder.setPressed(hasPressed)
        }
    }
}
