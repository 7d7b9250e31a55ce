/*
 * An empty default-priority scroll cancels any running default-priority scroll; the second helper
 * suspends until no scroll is in progress.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

suspend fun LazyListState.launchLockedAction() {
    scroll(MutatePriority.Default) { }
}

suspend fun LazyListState.awaitScrollSettled() =
    snapshotFlow { isScrollInProgress }.first { !it }
