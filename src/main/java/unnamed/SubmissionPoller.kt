/*
 * Polls a submission until it is handed to pollOnce, ends or runs out of waits. Each pass confirms
 * the submission is still active. It then tries a local submission id, next a remote status by
 * requestKey, and finally resumes a pending upload.
 */
package unnamed

import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.math.pow
import unnamed.ActionHandler as EntryTransform

internal suspend fun MediaUploader.pollSubmission(submissionId: Int, requestKey: String) {
    // Wait schedule: starts at 2s, grows by 1.4x per step, capped at 12s, until about 300s in total
    val uiDelays = mutableListOf<Long>()
    var total = 0.0
    var attempt = 0
    while (total < 300.0) {
        // Waits run 2, 2.8, 3.92, 5.49, 7.68 and 10.76 s, then 12 s from the seventh step on; 23
        // capped steps push the total past 300, giving 29 waits that sum to about 308.6 s.
        val delaySeconds = minOf(2.0 * 1.4.pow(attempt.toDouble()), 12.0)
        total += delaySeconds
        uiDelays += (delaySeconds * 1000).toLong()
        attempt++
    }
    val delayIterator = uiDelays.iterator()
    var initialRequestChecked = false
    while (true) {
        if (!isActivePollSubmission(submissionId, requestKey)) return
        val stopRequested = syncingState.value
        var requestStatus = SubmissionStatus.WAITING
        // While syncing, no request is made and the pass goes straight to the wait.
        if (!stopRequested) {
            try {
                val current = fetchStatus(submissionId)!!
                val nextSubmissionId = current.optInt("submission_id")
                if (nextSubmissionId > 0) {
                    pollOnce(submissionId, requestKey, fetchStatus(submissionId)!!.getInt("submission_id"), fetchStatus(submissionId))
                    return
                }
                val remote: JSONObject? = submissionApi.statusFor(requestKey)
                // This is checked again because the request suspends, and the submission may no
                // longer be active when it returns.
                if (!isActivePollSubmission(submissionId, requestKey)) return
                if (remote != null) {
                    pollOnce(submissionId, requestKey, remote.getInt("id"), remote)
                    return
                }
                val upload = pendingUploadOf(fetchStatus(submissionId)!!)
                if (upload == null) {
                    updateEntry(submissionId, EntryTransform(25))
                    return
                }
                requestStatus = resumeUpload(submissionId, requestKey, upload, true)
                if (requestStatus == SubmissionStatus.STOPPED) return
                // Polling continues only while the stored status reads processing.
                if (fetchStatus(submissionId)?.let { jsonString("status", "", it) } != "processing") return
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the generic handler below does not swallow it.
                throw e
            } catch (e: Exception) {
                if (isActivePollSubmission(submissionId, requestKey)) {
                    updateEntry(submissionId, EntryTransform(27))
                }
            }
        }
        // A RETRY result is retried once right away before waiting
        if (requestStatus == SubmissionStatus.RETRY && !initialRequestChecked) {
            initialRequestChecked = true
            continue
        }
        val retryEnabled = retryEnabledState.value
        // Once the schedule runs out, each pass waits 12 s while retry is enabled and otherwise
        // ends.
        pollDelay(if (delayIterator.hasNext()) delayIterator.next() else if (retryEnabled) 12000L else return)
        // The flag is reset so that a RETRY after this wait again gets one immediate repeat.
        initialRequestChecked = false
    }
}
