package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

/** Configures the GET of a sentence conversation's snapshot stream: /sentences/{id}/{stream}/{conversationId} on the app host. */
class StreamRequest(
    private val sentenceId: Int,
    private val streamName: String,
    private val conversationId: String,
) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        builder.url(Backend.url("https://api.app.example") + "/sentences/$sentenceId/$streamName/$conversationId")
        builder.header("Accept", "text/event-stream")
        builder.header("X-Conversation-Stream-Protocol", "snapshot-v1")
    }
}

/**
 * Reads a snapshot stream (Server-Sent Events): every event's data (JSON, or {"text": raw}) goes to
 * [collector]; the last snapshot is returned. A failed status throws HttpError. The middle
 * arguments are the compiled lambda's completion and kind.
 */
class StreamCollector(
    private val collector: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : (Response) -> Any? {
    override fun invoke(response: Response): Any? {
        val body = response.body ?: throw IOException("empty body")
        if (!response.isSuccessful) {
            val json = runCatching { JSONObject(body.string()) }.getOrNull()
            throw HttpError(response.code, json?.let { jsonString("detail", "", it) }?.ifBlank { null } ?: response.code.toString(), json)
        }
        val source = body.source()
        val data = StringBuilder()
        var last: JSONObject? = null
        while (true) {
            val line = source.readUtf8Line() ?: break
            if (line.isEmpty()) {
                if (data.isNotEmpty()) {
                    val json = runCatching { JSONObject(data.toString()) }.getOrElse { JSONObject().put("text", data.toString()) }
                    last = json
                    collector(json)
                }
                data.setLength(0)
            } else if (line.startsWith("data:")) {
                if (data.isNotEmpty()) data.append('\n')
                data.append(line.substring(5).trimStart())
            }
        }
        return last
    }
}

/**
 * Reads the snapshot stream that [configure] requests, on the IO dispatcher, waiting up to
 * [timeoutSeconds]: each event goes to [onEvent]; answers the last event, null when none came.
 */
suspend fun ApiService.readStream(configure: (Request.Builder) -> Unit, timeoutSeconds: Long, onEvent: (JSONObject) -> Unit): JSONObject? =
    withContext(Dispatchers.IO, SuspendRunnable(this, null, configure, StreamCollector({ onEvent(it as JSONObject) }, null, 0), timeoutSeconds, true)) as JSONObject?

/**
 * One authorized call of [session]: the request built by [configure] (with the session's bearer
 * token) is executed with a [timeoutSeconds] timeout and its response handed to [handler], whose
 * result is returned. Blocking; StreamConnectJob runs it on the IO dispatcher.
 */
class SuspendRunnable(
    private val session: ApiService,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val configure: (Request.Builder) -> Unit,
    private val handler: (Response) -> Any?,
    private val timeoutSeconds: Long,
    private val longTimeout: Boolean,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val builder = Request.Builder()
        configure(builder)
        session.sessionJson?.let { jsonString("access_token", "", it) }?.takeIf { it.isNotBlank() }?.let {
            builder.header("Authorization", "Bearer $it")
        }
        return session.clientFor(timeoutSeconds, longTimeout).newCall(builder.build()).execute().use { handler(it) }
    }
}
