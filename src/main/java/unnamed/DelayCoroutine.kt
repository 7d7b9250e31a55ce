/*
 * Suspends the calling coroutine for delayMillis milliseconds without blocking its thread.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun delayCoroutine(delayMillis: Long) {
    delay(timeMillis = delayMillis)
}
