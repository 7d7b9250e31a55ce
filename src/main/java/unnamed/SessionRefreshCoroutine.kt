/*
 * Extension functions on ProfileViewModel that start a sync, post the daily login and refresh
 * quota. refreshQuota fetches the quota status and keeps it only when success is true and the
 * active tier is known. It stores the response, the refresh time and the cache entry only for the
 * current user. Any other error is dropped.
 */
package unnamed

import java.util.concurrent.CancellationException
import org.json.JSONObject

suspend fun ProfileViewModel.syncOnStart() {
    ensureSynced(true)
}

suspend fun ProfileViewModel.requestDailyLogin() =
    apiClient.request("/api/auth/daily-login", JSONObject(), "POST")

suspend fun ProfileViewModel.syncIfOffline() {
    // The old status is captured before offlineState is cleared, so the sync decision uses the
    // earlier value.
    val wasOffline = isOffline()
    offlineState.value = false
    if (wasOffline) {
        ensureSynced(true)
    }
}

suspend fun ProfileViewModel.syncAfterLogin() {
    ensureSynced(true)
}

suspend fun ProfileViewModel.refreshQuota() {
    val validTiers = listOf("free", "trial", "premium")
    try {
        val response = apiClient.request("/quota-status", null, "GET") as JSONObject
        val tierValid =
            response.opt("success") == true && response.optJSONObject("status")?.let {
                JsonUtils.getString("active_tier", "", it)
            } in validTiers
        if (!tierValid) throw IllegalStateException("权益状态响应不完整")

        if (isCurrentUser()) {
            quotaState.value = response
            lastRefreshTime = System.currentTimeMillis()
            cacheWriter.write("quota", response)
        }

    } catch (exception: CancellationException) {
        throw exception

    } catch (exception: Exception) {
        // Non-cancellation errors leave the quota state, time and cache unchanged.
        return
    }
}
