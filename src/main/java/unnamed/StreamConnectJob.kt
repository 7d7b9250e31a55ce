/*
 * Opens a conversation event stream on the IO dispatcher through the owner's repository. It uses
 * the listening stream name when the session key's mode is "listening". An empty id, or one with
 * other characters, throws IllegalArgumentException before any request is built. The collector is
 * wrapped in a StreamCollector and handed to SuspendRunnable.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StreamConnectJob(
    private val owner: PracticeViewModel,
    private val settings: SessionKey,
) : suspend (Int, String, (Any?) -> Any?) -> Any? {

    override suspend fun invoke(count: Int, conversationId: String, collector: (Any?) -> Any?): Any? {
        val repository = owner.repository
        val isListening = settings.mode == "listening"
        // Only letters, digits and dashes are accepted in a conversation id
        require(Regex("[a-zA-Z0-9-]+").matches(conversationId))
        val streamName = if (isListening) "listening-conversation-stream" else "conversation-stream"
        val request = StreamRequest(count, streamName, conversationId)
        val handler = StreamCollector(collector, null, 0)
        return withContext(Dispatchers.IO, SuspendRunnable(repository, null, request, handler, 300L, true))
    }
}
