/*
 * Keeps the repository's copy of one submission in step with the server, for the id fixed at
 * construction. Refreshes fetch the submission, check that the session is valid, that the id is
 * not deleted and that the returned id matches, and then cache, replace, update or remove it. A
 * timeout watcher and a delayed recheck work together: the watcher flags a retry and launches the
 * recheck in the repository scope once refreshes go stale. Polling repeatedly reloads the
 * repository until pending submissions appear, and reports whether polling has stalled. Every
 * catch rethrows cancellation so that coroutine cancellation still propagates.
 */
package unnamed

import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CancellationException

class SubmissionRefreshCoroutine(
    private val repository: SubmissionRepository,
    private val submissionId: Int,
) {
    /**
     * Sends a GET for this submission's path with no body and returns whatever httpClient returns.
     */
    suspend fun requestSubmission() =
        repository.httpClient("/submissions/${submissionId}", null, "GET")

    /**
     * The response is dropped unless the repository is ready, the id is not discarded and the
     * returned id matches; any failure other than cancellation marks this id in retryRequests.
     */
    suspend fun refreshSubmission() {
        try {
            val submission = repository.api.fetchSubmission(submissionId)
            if (repository.isSessionValid() && !repository.isDeleted(submissionId)) {
                val id: Int = submission.optInt("id")
                if (id == submissionId) {
                    var valid = false
                    // Any JSON array under "sentences" marks the response valid; other values skip
                    // caching entirely.
                    if (submission.opt("sentences") is JSONArray) {
                        valid = true // sentences 为空也视为有效响应
                    }
                    if (valid) {
                    // 检查 is_deleted 字段
                        if (submission.optBoolean("is_deleted", false)) {
                            // The submission is removed unless metadata explicitly sets
                            // failure_recovery_visible to true; missing metadata gives null, which
                            // also removes it.
                            val recoveryVisible = submission.optJSONObject("metadata")?.optBoolean("failure_recovery_visible", false)
                            if (recoveryVisible != true) {
                                repository.removeSubmission(submissionId)
                                return
                            }
                        }
                        repository.cacheSubmission(submission)
                        // After caching, the repository's stored copy is preferred, falling back
                        // to the fetched object.
                        val stored: JSONObject = repository.findSubmission(submissionId) ?: submission
                        repository.replaceSubmission(stored)
                    }
                }
            }
        } catch (re: CancellationException) {
            throw re
        } catch (e: Exception) {
            // Only non-cancellation failures reach here and flag the id for retry.
            repository.retryRequests.put(submissionId, true)
        }
    }

    suspend fun refreshMaterial() {
        try {
            val submission = repository.api.fetchSubmission(submissionId)
            // The id check comes before the session checks, so a mismatch throws even when the
            // session is invalid.
            if (submission.optInt("id") != submissionId) {
                throw IllegalStateException("\u7d20\u6750\u8eab\u4efd\u4e0d\u4e00\u81f4")
            } else {
                if (!repository.isSessionValid() || repository.isDeleted(submissionId)) {
                    return
                } else {
                    // Only ids still in pendingIds are updated or removed; any other id is
                    // ignored.
                    if (!repository.pendingIds.contains(submissionId)) {
                        return
                    } else {
                        val deleted = submission.optBoolean("is_deleted", false)
                        if (!deleted) {
                            repository.updateSubmission(submission)
                            return
                        } else {
                            val recoveryVisible = submission.optJSONObject("metadata")?.optBoolean("failure_recovery_visible", false)
                            if (recoveryVisible != true) {
                                repository.removeSubmission(submissionId)
                                // After removal, the repository's current payload is saved to the
                                // stream; a null payload ends the refresh here.
                                val payload = repository.getSubmission() ?: return
                                repository.saveStream(payload)
                            } else {
                                repository.updateSubmission(submission)
                                return
                            }
                        }
                    }
                }
            }
        } catch (re: CancellationException) {
            throw re
        } catch (e: Exception) {
            // A failed or mismatching material refresh is dropped.
        }
    }

    suspend fun recheckAfterTimeout() {
        // An earlier retry job for this id is cancelled before processing is marked, so an older
        // recheck does not keep waiting alongside this one.
        val job = repository.pendingRetries.remove(submissionId)
        job?.cancel()
        repository.markProcessing(submissionId, true)
        kotlinx.coroutines.delay(12_000L)
        // After the 12 s wait, a reload happens only if the repository is still active and the
        // stored submission still counts as processing.
        if (!repository.active) {
            return
        } else {
            val submission = repository.findSubmission(submissionId) ?: return
            val pending: Boolean = SourceStateResolver.isProcessing(submission)
            if (!pending) {
                return
            } else {
                try {
                    repository.refreshExclusive()
                } catch (re: CancellationException) {
                    throw re
                } catch (e: Exception) {
                    // A failed reload is retried by the next poll.
                }
                return
            }
        }
    }

    suspend fun watchForTimeout() {
        kotlinx.coroutines.delay(5_000L)
        while (true) {
            // A missing refresh time counts as 0, so elapsed equals the current epoch time and
            // passes 18 000 ms on the first check.
            val elapsed = System.currentTimeMillis() - (repository.refreshTimes.get(submissionId) ?: 0L)
            if (elapsed > 18_000L) {
                repository.retryRequests.put(submissionId, true)
                // The recheck runs as its own coroutine in the repository scope, so it continues
                // after this watcher returns.
                repository.scope.launch { SubmissionRefreshCoroutine(repository, submissionId).recheckAfterTimeout() }
                return
            }
            kotlinx.coroutines.delay(5_000L)
        }
    }

    suspend fun pollForSubmissions() {
        var attempts = 0
        while (true) {
            // Polling stops as soon as the session is invalid, the repository is inactive, or
            // submissions are already pending.
            val waiting = repository.isSessionValid() && repository.active && repository.getPendingSubmissions().isEmpty()
            if (!waiting) {
                return
            }
            // After five empty polls the pause grows and polling is reported as stalled.
            val pause = if (attempts < 5) 2000L else 8000L
            kotlinx.coroutines.delay(pause)
            repository.refreshExclusive()
            if (repository.getPendingSubmissions().isNotEmpty()) {
                repository.setPollingStalled(false)
                return
            }
            attempts += 1
            // Attempts 0 to 4 each pause 2000 ms; after the fifth empty poll attempts is 5,
            // stalled is set, and later pauses are 8000 ms.
            if (attempts >= 5) {
                repository.setPollingStalled(true)
            }
        }
    }
}
