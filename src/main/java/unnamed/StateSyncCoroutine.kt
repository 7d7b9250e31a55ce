package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

/**
 * The speech input's state effects by kind.
 * 1 (keys: keyboard mode, pending focus): in keyboard mode a pending focus request is taken: the
 *   field gets focus and the keyboard shows.
 * 2 (keys: an input-click handler / a notice present): while either is present the bar leaves
 *   keyboard mode (typing is not offered).
 * 3 (key: the controller's active state): while the voice overlay is active the keyboard hides,
 *   focus is cleared and the overlay flag (the fourth value) is raised; InsetsSyncCoroutine lowers it.
 */
class StateSyncCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                val keyboardMode = third as MutableState<Any?>
                val pendingFocus = fourth as MutableState<Any?>
                if (keyboardMode.value == true && pendingFocus.value == true) {
                    pendingFocus.value = false
                    (first as FocusRequester).requestFocus()
                    (second as SoftwareKeyboardController?)?.show()
                }
            }
            2 -> {
                if (first != null || second != null) {
                    (third as MutableState<Any?>).value = false
                }
            }
            else -> {
                val controller = first as CollectorOwner
                if (controller.isActive()) {
                    (fourth as MutableState<Any?>).value = true
                    (second as SoftwareKeyboardController?)?.hide()
                    (third as FocusManager?)?.clearFocus(false)
                }
            }
        }
    }
}
