package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/** The practice tab's message host: its snackbars show over [content]; [state] is what is shown (not used yet). */
class SnackbarState : SheetHost {
    val hostState = SnackbarHostState()

    @Composable
    override fun show(state: Any?, content: @Composable () -> Unit) {
        AppViews.snackbarHost(hostState, content)
    }
}
