/*
 * Sends one daily-practice completion to the repository, tries at most twice, and records the
 * result on the owning view model. The user id is captured before the request and checked again
 * afterwards, so a response that arrives after the user changes is not saved. The finally block
 * always removes the key from submittedKeys. If the user is unchanged, it also calls
 * markCompleted, passing a null completedAt when no accepted response arrived.
 */
package unnamed

import kotlinx.coroutines.delay
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.CancellationException

class PracticeCompletionSync(
    private val owner: PracticeViewModel,
    private val sentenceId: Int,
    private val taskType: String,
    private val practiceDate: String,
    private val key: String,
    private val targetId: Int,
    private val source: String) {

    suspend fun run() {
        val keysRef = owner.submittedKeys
        val startUserId = owner.currentUserId
        val repository = owner.repository
        var completedAt: String? = null
        try {
            var attempt = 0
            // At most two attempts, because the catch increments attempt only after the first one.
            while (attempt < 2) {
                try {
                    val body = buildJson(
                        Pair("sentence_id", sentenceId),
                        Pair("task_type", taskType),
                        Pair("practice_date", practiceDate)
                    )
                    val response = owner.repository.request(
                        "/daily-practice/complete", body
                    ) as JSONObject
                    if (repository.getUserId() == startUserId) {
                        // A missing success flag counts as success. Only an explicit false, or an
                        // absent or null completed_at, skips saving.
                        if (response.opt("success") != false
                            && response.has("completed_at")
                            && !response.isNull("completed_at")) {
                            completedAt = parseString("completed_at", "", response)
                            val count = (response.opt("practice_sentence_count") as? Number)?.toInt()
                            val card = response.optJSONObject("practice_card")
                            owner.saveAnswer(count, card)
                        }
                    }
                    // A response that returns ends the loop even when it was rejected above, so
                    // only thrown errors can lead to a retry.
                    break
                } catch (ex: CancellationException) {
                    // Cancellation is rethrown before the generic catch so it is never treated as
                    // a retryable failure.
                    throw ex
                } catch (ex: Exception) {
                    // Only the first attempt is retried, and only on network or server errors.
                    val retryable = ex is IOException || (ex is HttpError && ex.statusCode >= 500)
                    if (attempt != 0 || !retryable) break
                    delay(400L)
                    attempt++
                }
            }
        } finally {
            keysRef.remove(key)
            if (repository.getUserId() == startUserId) {
                owner.markCompleted(targetId, practiceDate, completedAt, source)
            }
        }
    }
}
