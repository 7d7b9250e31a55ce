/*
 * Loops forever awaiting pointer events on the Initial pass and consumes every change, so later
 * passes see them already consumed.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class ItemCompleter {

    suspend fun AwaitPointerEventScope.run(): Nothing {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            for (change in event.changes) {
                change.consume()
            }
        }
    }
}
