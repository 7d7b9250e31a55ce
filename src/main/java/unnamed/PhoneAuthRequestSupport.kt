package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call

/**
 * Runs [call] off the main thread and hands its response to [reader], a suspend block
 * (response) -> result such as ApiCallSuspend kind 0 (status and parsed body); the response is
 * closed after the reader returns.
 */
class CallResponseTask(private val call: Call, private val reader: Any?, completion: Any?) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val response = withContext(Dispatchers.IO) { call.execute() }
        return response.use { r ->
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> (reader as Function2<Any?, Continuation<Any?>, Any?>).invoke(r, c) }
        }
    }
}
