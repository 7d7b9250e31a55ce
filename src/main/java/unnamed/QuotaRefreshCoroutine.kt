/*
 * Applies a payload according to mode: 0 merges it into the current user's stats, 1 caches it as
 * the profile, and any other value caches it as the quota.
 */
package unnamed

import org.json.JSONObject

internal suspend fun ProfileViewModel.quotaRefreshCoroutine(mode: Int, payload: JSONObject) {
    when (mode) {
        0 -> if (isCurrentUser()) {
            // Round-tripping through a string yields a new object, so adding status leaves the
            // object returned by getStats unchanged; when there are no stats, the merge starts
            // from {"success": true}.
            val payloadCopy = JSONObject((getStats() ?: JSONObject().put("success", true)).toString()).put("status", payload)
            _statsData.value = payloadCopy
            cacheWriter.store("quota", payloadCopy)
        }
        1 -> cacheWriter.store("profile", payload)
        else -> cacheWriter.store("quota", payload)
    }
}
