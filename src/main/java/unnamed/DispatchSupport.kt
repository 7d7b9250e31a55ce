package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine body that loads the submissions page starting at [skip] for [generation] (ActionDispatcher3 kind 25). */
class SubmissionsLoadCoroutine(
    private val skip: Int,
    private val generation: Int,
    completion: Continuation<*>?,
    private val repo: SubmissionRepository,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { repo.loadSubmissions(skip, generation) }
        return (body as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }
}

/** Java reads of SubmissionRepository's private sync flag. */
object SubmissionSync {
    /** True while a refresh or a page load runs. */
    @JvmStatic
    fun isSyncing(repo: SubmissionRepository): Boolean = repo.syncingState().value
}
