/*
 * Maps an index to one ApiSession prefetch under withTimeoutOrNull: indexes 0 to 2 get 1500 ms,
 * any other index fetches quota within 300 ms.
 */
package unnamed

import kotlinx.coroutines.withTimeoutOrNull

suspend fun ApiSession.prefetchRequests(index: Int) = when (index) {
    0 -> withTimeoutOrNull(1500L) { prefetch("daily", "/daily-practice/today") }
    1 -> withTimeoutOrNull(1500L) { prefetch("materials", "/submissions?include_details=false&limit=30&skip=0") }
    2 -> withTimeoutOrNull(1500L) { prefetch("profile", "/api/auth/me") }
    else -> withTimeoutOrNull(300L) { prefetch("quota", "/quota-status") }
}
