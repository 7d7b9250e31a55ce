package unnamed

import kotlinx.coroutines.awaitCancellation
import okhttp3.Response as ShareRequest

// Keeps the request open until the coroutine is cancelled.
suspend fun autoCloseAwait(request: ShareRequest) { with(request) {

try {
    awaitCancellation()
} finally {
    request.close()
}

}}

/**
 * Same behaviour as autoCloseAwait.
 */
suspend fun closeWhenCancelled(request: ShareRequest) { with(request) {

try {
    awaitCancellation()
} finally {
    request.close()
}

}}
