package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the keyboard (kind 0): a keyboard shown while the field has focus is recorded; when a
 * recorded keyboard closes while the field still has focus (closed by the system), the focus is
 * cleared too; an unfocused field clears the record.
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
        val focused = focusedState.value == true
        if (focused && imeVisible) {
            imeTracked.value = true
        } else if (focused && imeTracked.value == true) {
            imeTracked.value = false
            focusManager?.clearFocus(false)
        } else if (!focused) {
            imeTracked.value = false
        }
    }
}
