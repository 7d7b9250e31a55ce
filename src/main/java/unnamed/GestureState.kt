package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.CoroutineScope

/**
 * Handles pointer input: one gesture at a time, or every event in one scope (CollectJob.kt). The
 * coroutine scope is where the handler launches its work.
 */
interface GestureState {
    fun handleGesture(scope: AwaitPointerEventScope, coroutineScope: CoroutineScope)

    fun handlePointerEvents(scope: AwaitPointerEventScope, coroutineScope: CoroutineScope)
}
