/*
 * Sends a reply for a prepared message through the ChatViewModel and opens the result only if the
 * active session's id still equals the prepare id. Failures set a user-facing status message and
 * are rethrown.
 */
package unnamed

class ReplyContinuation(
    private val `$this`: ChatViewModel,
    private val `$prepareId`: String,
    private val `$messageId`: String,
) {
    suspend fun submit() = `$this`.submitReply(`$prepareId`, `$messageId`)

    suspend fun invokeSuspend() {
        try {
            val prepared = `$this`.resendAttempt(`$prepareId`, "start", "", messageId = `$messageId`)
            if (`$this`.getActiveSession()?.let { jsonString("id", "", it) } == `$prepareId`) {
                `$this`.openProject(prepared)
            }
        } catch (error: Exception) {
            `$this`.statusMessage = error.toUserMessage("回复失败，请重试")
            throw error
        } finally {
            // The pending marker is cleared only if it still equals this message id, so any other
            // value stored there is kept.
            if (`$this`.pendingPrepareId == `$messageId`) {
                `$this`.pendingPrepareId = null
            }
        }
    }
}
