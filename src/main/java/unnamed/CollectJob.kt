/*
 * Feeds pointer input from a PointerInputScope into one shared GestureState, passing along the
 * caller's coroutine scope.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

suspend fun PointerInputScope.runCollectJob(coroutineScope: CoroutineScope, gestureState: GestureState) {
    // awaitEachGesture restarts the handler for every new gesture once all pointers lift.
    awaitEachGesture { gestureState.handleGesture(this, coroutineScope) }
}

suspend fun PointerInputScope.runPointerEventJob(coroutineScope: CoroutineScope, gestureState: GestureState) {
    awaitPointerEventScope { gestureState.handlePointerEvents(this, coroutineScope) }
}
