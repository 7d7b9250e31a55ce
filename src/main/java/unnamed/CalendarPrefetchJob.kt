/*
 * Enters upstream at a priority chosen by variant: zero picks Default, and any other value picks
 * UserInput.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollableState as PrefetchSource
import androidx.compose.foundation.MutatePriority as AppEntryPoint

class CalendarPrefetchJob(
    val upstream: PrefetchSource,
    val variant: Int
) {
    suspend fun run() {
        if (variant == 0) {
            upstream.enter(AppEntryPoint.Default)
        } else {
            upstream.enter(AppEntryPoint.UserInput)
        }
    }
}
