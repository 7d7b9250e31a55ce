package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response

/**
 * Authorized calls whose request is configured by a callback (a Function1 over the Request.Builder,
 * e.g. ApiRequestWriter) and whose response is read by a suspend block (response) -> result.
 * Java calls them in the compiled suspend form: (..., continuation, mask).
 */
object ApiSessionCalls {
    /** Sends the configured request through the session's authorized client; a null timeout is 0 (none). */
    @JvmStatic
    fun request(session: ApiSession, configure: Any?, timeout: Long?, parse: Any?, completion: Continuation<Any?>, mask: Int): Any? {
        val block: suspend () -> Any? = { send(session, configure, timeout, parse) }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun send(session: ApiSession, configure: Any?, timeout: Long?, parse: Any?): Any? {
        return withContext(Dispatchers.IO) {
            val response: Response = session.requestQueue.call(session.clientFor(timeout ?: 0L, false)) { token ->
                val builder = Request.Builder()
                // The Authorization header is sent only for a non-blank token.
                if (!token.isNullOrBlank()) {
                    builder.header("Authorization", "Bearer $token")
                }
                (configure as? Function1<Any?, Any?>)?.invoke(builder)
                builder.build()
            }
            response.use { r ->
                val reader = parse as Function2<Any?, Continuation<Any?>, Any?>
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> reader.invoke(r, c) }
            }
        }
    }
}
