package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.stopScroll

/** Stops any running scroll of the state, at the given priority (CalendarPrefetchJob.kt's upstream.enter). */
suspend fun ScrollableState.enter(priority: MutatePriority) = stopScroll(priority)
