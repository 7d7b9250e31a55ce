package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The free-practice chat of one sentence: its messages ({role, content}), whether it is open, and
 * the sends in flight. [send] posts one turn and answers the server's reply; [onCount] hears the
 * number of messages after each change.
 */
class SentenceSession(
    @JvmField val userId: Int,
    @JvmField val sentenceId: Int,
    private val scope: CoroutineScope,
    private val loadSentence: suspend (Int) -> JSONObject,
    private val send: suspend (JSONObject) -> JSONObject,
    private val onCount: (Int) -> Unit,
    private val onRefresh: suspend () -> Unit,
    private val onShowDetail: () -> Unit,
    initialCount: Int,
) {
    /** True while the chat is on screen; an open session is never evicted. */
    val isActive = mutableStateOf(false)
    val sentence = mutableStateOf<JSONObject?>(null)
    val error = mutableStateOf<String?>(null)
    private val messageList = mutableStateListOf<JSONObject>()
    private var sendJob: Job? = null

    /** Sends not answered yet. */
    @JvmField
    var pendingCount = 0

    /** Uploads (recorded replies) not finished yet. */
    @JvmField
    var uploadCount = 0

    /** The number of messages the server reported before this session was built. */
    @JvmField
    val knownCount = initialCount

    fun messages(): List<JSONObject> = messageList

    fun isBusy(): Boolean = sendJob?.isActive == true || pendingCount > 0

    /** Reads the sentence once. */
    suspend fun load(): JSONObject = sentence.value ?: loadSentence(sentenceId).also { sentence.value = it }

    fun showDetail() = onShowDetail()

    /** Sends [text] as the user's turn; the reply is appended when it arrives. */
    fun sendText(text: String, mode: String = "expression", inputKind: String = "text") {
        if (text.isBlank() || isBusy()) return
        val turnId = UUID.randomUUID().toString()
        messageList.add(jsonObjectOf("id" to turnId, "role" to "user", "content" to text))
        onCount(messageList.size)
        pendingCount++
        error.value = null
        sendJob = scope.launch {
            try {
                val reply = send(
                    jsonObjectOf(
                        "sentence_id" to sentenceId,
                        "scope" to "practice",
                        "context_id" to sentenceId.toString(),
                        "mode" to mode,
                        "user_input" to text,
                        "turn_id" to turnId,
                        "input_kind" to inputKind,
                    ),
                )
                val content = jsonString("reply_to_user", "", reply).ifBlank { jsonString("streamed_reply", "", reply) }
                messageList.add(
                    jsonObjectOf(
                        "id" to jsonString("assistant_message_id", "$turnId:assistant", reply),
                        "role" to "assistant",
                        "content" to content,
                    ),
                )
                onCount(messageList.size)
                onRefresh()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = userMessage(e, "发送失败，请重试")
            } finally {
                pendingCount--
            }
        }
    }
}
