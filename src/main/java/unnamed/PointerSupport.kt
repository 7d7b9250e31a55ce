package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

/** The pointer a drag follows and its last pressed position; id -1 means none is tracked. */
class TrackedPointer {
    var pointerId: PointerId = PointerId(-1L)
    var position: Offset = Offset.Zero
}

/** Whether any pointer is pressed on the element, as snapshot state. */
class PressStateHolder {
    val pressed = mutableStateOf(false)

    fun setPressed(value: Boolean) {
        pressed.value = value
    }
}

/** The first pointer going down, whether or not it was consumed. */
suspend fun AwaitPointerEventScope.awaitDown(): PointerInputChange = awaitFirstDown(requireUnconsumed = false)

/** The first unconsumed press. */
suspend fun AwaitPointerEventScope.awaitFirstPress(): PointerInputChange = awaitFirstDown(requireUnconsumed = true)

/**
 * Waits in [pass] until no pointer is pressed; the change of the last pointer lifted, or null when
 * the gesture was cancelled (a change consumed by someone else).
 */
suspend fun AwaitPointerEventScope.awaitUp(pass: PointerEventPass): PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent(pass)
        if (event.changes.any { it.isConsumed && it.pressed != it.previousPressed }) return null
        if (event.changes.none { it.pressed }) return event.changes.firstOrNull()
    }
}

/** True when no pointer of the event is pressed. */
fun isIdle(event: PointerEvent): Boolean = event.changes.none { it.pressed }
