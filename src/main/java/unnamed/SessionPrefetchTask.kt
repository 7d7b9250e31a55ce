package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Body of one RequestScheduler prefetch: reads the conversation session of [sessionKey] through the
 * scheduler's fetcher and hands the result to finishJob. A session without turns is Empty, a
 * failure is Miss. The last two arguments are the compiled lambda's completion and kind.
 */
class SessionPrefetchTask(
    private val scheduler: RequestScheduler,
    private val sessionKey: SessionKey,
    private val key: String,
    private val deferred: CompletableDeferred<FetchResult>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            val session = withContext(scheduler.dispatcher) { scheduler.clock.fetch(sessionKey) }
            if (session == null || (session.optJSONArray("turns")?.length() ?: 0) == 0) {
                FetchResult.Empty
            } else {
                FetchResult.Success(session)
            }
        } catch (e: CancellationException) {
            scheduler.finishJob(key, deferred, FetchResult.Miss)
            throw e
        } catch (e: Exception) {
            FetchResult.Miss
        }
        scheduler.finishJob(key, deferred, result)
    }
}
