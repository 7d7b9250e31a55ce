/*
 * Calls the suspending handler with the press scope and the pointer change's position, and returns
 * once that handler returns.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope as ProfileSource
import androidx.compose.ui.geometry.Offset as FloatPair
import androidx.compose.ui.input.pointer.PointerInputChange

internal suspend fun delayedEmit(
    repository: suspend (ProfileSource, FloatPair) -> Unit,
    payload: ProfileSource,
    timer: PointerInputChange,
) {
    repository(payload, timer.position)
}
