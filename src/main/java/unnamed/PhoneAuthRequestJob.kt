/*
 * Builds an ApiSession request for path and body, issues it on a client chosen by timeoutMs, and
 * runs the call inside a coroutineScope through ScopedTask, returning whatever that task yields.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import unnamed.CallResponseTask as ScopedTask
import org.json.JSONObject

private suspend fun runPhoneAuthRequest(
    owner: ApiSession,
    timeoutMs: Long,
    path: String,
    body: JSONObject,
    clientBaseUrl: String,
    clientApiKey: String
): Any? {
    val call = owner.clientFor(timeoutMs, false)
        .newCall(
            ApiSession.buildRequest(path, body, clientBaseUrl, clientApiKey)
        )
    return coroutineScope(ScopedTask(call, ApiCallSuspend(2, 0, null), null))
}
