/*
 * Applies the controller's pending scroll or snap inside a default-priority scroll block, so
 * another scroll can cancel it.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

suspend fun ScrollController.launchBackgroundJob() {
    val controller = this
    scroll(MutatePriority.Default) { controller.applyPendingScroll(this) }
}

suspend fun ScrollController.launchSnapJob() {
    val controller = this
    scroll(MutatePriority.Default) { controller.applyPendingSnap(this) }
}
