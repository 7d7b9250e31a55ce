/*
 * Runs one of three suspend tasks, chosen by the constructor that built it, with the constructor
 * arguments stored in shared untyped fields. Kind 0 sends a JSON request through the session's
 * request queue. It returns the parsed body, or throws an error whose user message comes from the
 * status and the body. Kind 1 marks a ShapeValue as running and performs a mutation under its
 * mutex at default priority. Its finally block then clears the running and queued flags and
 * releases its completion. Kind 2 writes the seconds elapsed since the first frame into a float
 * state and opens a dialog once 4.2 is reached.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.graphics.Shape as ShapeSpec
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import org.json.JSONObject

class JsonRequestJob2 private constructor(
    private val kind: Int,
    private val requestId: Long,
    private val source: Any?,
    private val path: Any?,
    private val extra: Any?,
    private val payload: Any?,
) : suspend (CoroutineScope) -> Any? {

    constructor(requestId: Long, source: ApiSession, path: String, extra: String, payload: JSONObject) :
        this(0, requestId, source, path, extra, payload)

    /**
     * The ShapeValue is stored in path, the target in extra and the spec in payload, and kind 1
     * reads them back from those fields.
     */
    constructor(shapeValue: ShapeValue, target: ShapeTarget, spec: ShapeSpec, requestId: Long) :
        this(1, requestId, null, shapeValue, target, spec)

    constructor(sheetState: MutableFloatState, screenDialog: MutableState<Boolean>) :
        this(2, 0L, null, null, sheetState, screenDialog)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                val sessionNonNull = source as ApiSession
                val queue = sessionNonNull.requestQueue
                val safePath = path as String
                // requestId carries the call's timeout in seconds; extra is the HTTP method.
                val client = sessionNonNull.clientFor(requestId, false)
                // use closes the response after the code and body are read; a missing body is
                // parsed as an empty string.
                val (safeStatus, safeResponse) = queue.call(client) { ApiSession.buildRequest(safePath, payload as JSONObject, extra as String, it) }
                    .use { Pair(it.code, PlanParser.parseBody(it.code, it.body?.string().orEmpty())) }

                // A 2xx response fails only when the body has "success" set to false, because a
                // missing key defaults to true.
                val statusOk = safeStatus in 200..299 && safeResponse.optBoolean("success", true)
                if (statusOk) {
                    return safeResponse
                }

                val detail = safeResponse.opt("detail")
                // For example, a 503 gives the service-unavailable text, and a 400 whose detail is
                // {"error":"x"} gives x.
                val message = when (safeStatus) {
                    401 -> {
                        "登录已失效，请重新登录"
                    }

                    408, 504 -> {
                        "请求超时"
                    }

                    429 -> {
                        "服务暂不可用"
                    }

                    else -> {
                        if (safeStatus >= 500) {
                            "服务暂不可用"
                        } else {
                            when (detail) {
                                is JSONObject -> {
                                    // Within a detail object, a non-null error wins over a
                                    // non-null message, and the generic load-failure text is used
                                    // when neither is present.
                                    var fallback = "加载失败，请稍后重试"
                                    if (!detail.isNull("message")) {
                                        fallback = detail.optString("message", "加载失败，请稍后重试")
                                    }
                                    if (detail.isNull("error")) fallback else detail.optString("error", fallback)
                                }

                                is String -> {
                                    if (detail.isNotBlank()) {
                                        detail
                                    } else {
                                        JsonFields.stringOrDefault("message", "加载失败，请稍后重试", safeResponse)
                                    }
                                }

                                else -> {
                                    JsonFields.stringOrDefault("message", "加载失败，请稍后重试", safeResponse)
                                }
                            }
                        }
                    }
                }

                // Only a 2xx with "success": false reaches here. On paths containing
                // "conversation" this raises ConversationRequestException instead of HttpError.
                if (safeStatus in 200..299 && safePath.contains("conversation")) {
                    throw ConversationRequestException()
                }
                // detail is attached only when it is a JSON object; a string detail travels only
                // inside the message.
                throw HttpError(safeStatus, message, detail as? JSONObject)
            }

            1 -> {
                val flag = path as ShapeValue
                val completion = flag.completion
                // The caller's job is handed to the mutation task together with the target, flag,
                // spec and requestId.
                val job = scope.coroutineContext.job
                var cancellation: CancellationException? = null
                try {
                    flag.isRunning = true
                    flag.mutex.mutate(
                        MutatePriority.Default,
                        PhoneAuthRequestJob(extra as ShapeTarget, flag, payload as ShapeSpec, requestId, job, null)
                    )
                    // The completion is signalled only after the mutation returns normally.
                    completion.signal()
                } catch (e: CancellationException) {
                    cancellation = e
                    throw e
                } finally {
                    flag.isRunning = false
                    // On cancellation the stored exception is passed to release, and release is
                    // still called with null after a normal run or any other failure.
                    completion.release(cancellation)
                    flag.isQueued = false
                }
                Unit
            }

            else -> {
                val sheetState = extra as MutableFloatState
                val screenDialog = payload as MutableState<Boolean>
                // Elapsed time is measured from the first frame, not from when the task started.
                val start = withFrameNanos { it }
                // Tracks the seconds elapsed since the first frame until 4.2 is reached
                while (scope.isActive && sheetState.floatValue < 4.2F) {
                    val end = withFrameNanos { it }
                    // Frame times are in nanoseconds, so 2.1e9 ns between frames becomes 2.1.
                    sheetState.floatValue = (end - start) / 1E09F
                }
                // This is set whenever the loop exits, either at 4.2 seconds or because the scope
                // is no longer active.
                screenDialog.value = true
                Unit
            }
        }
    }
}
