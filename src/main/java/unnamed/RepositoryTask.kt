package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine bodies launched for the material repository (a suspend (CoroutineScope) -> Unit as
 * Java hands it to launch). kind 4: after a quota_exceeded update the quota is read again and
 * cached under "quota"; a failed read is ignored.
 */
class RepositoryTask(
    @JvmField val repository: SubmissionRepository,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { run() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun run(): Any? {
        when (kind) {
            4 -> runCatching {
                val api = repository.api
                api.saveToCache("quota", api.request("/quota-status"))
            }
        }
        return Unit
    }
}
