package unnamed

import androidx.compose.runtime.Composable

/** A screen host that shows [content] with its own overlays (snackbars, sheets) for [state]. */
interface SheetHost {
    @Composable
    fun show(state: Any?, content: @Composable () -> Unit)
}
