package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the keyboard (kind 0): a shown keyboard is recorded; when a keyboard that was shown
 * closes while the field still has focus (closed by the system), the focus is cleared too.
 */
class ImeSyncCoroutine(
    private val imeVisible: Boolean,
    private val focusManager: FocusManager?,
    private val focusedState: MutableState<Any?>,
    private val imeTracked: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (imeVisible) {
            imeTracked.value = true
        } else if (imeTracked.value == true) {
            imeTracked.value = false
            if (focusedState.value == true) {
                focusManager?.clearFocus(false)
            }
        }
    }
}
