package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Tells the screen (kind 1) whether the typed input is in use: the field focused and the keyboard showing. */
class FocusSyncCoroutine(
    private val onScreenShown: ((Any?) -> Any?)?,
    private val imeVisible: Boolean,
    private val focusedState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onScreenShown?.invoke(focusedState.value == true && imeVisible)
    }
}
