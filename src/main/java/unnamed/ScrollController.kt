package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState

/**
 * A scrollable state that applies its pending scroll or snap inside a scroll (BackgroundJob.kt).
 */
interface ScrollController : ScrollableState {
    fun applyPendingScroll(scope: ScrollScope)

    fun applyPendingSnap(scope: ScrollScope)
}
