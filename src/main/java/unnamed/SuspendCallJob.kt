/*
 * Suspends until the press gesture in the given scope is released, whatever kind is.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope as ProfileSource

class SuspendCallJob(private val repository: ProfileSource, private val kind: Int) {

    suspend fun run() {
        repository.awaitRelease()
    }
}
