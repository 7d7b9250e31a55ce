/*
 * An abstract scheduler task that resumes a continuation with a state supplied by the subclass.
 * run unwraps the delegate as a ReusableContinuation and installs its thread context. It then
 * resumes with a cancellation failure if a cancellable mode finds the job inactive, with the
 * exception taken from the state, or with the successful result, and restores the context
 * afterwards. Subclasses provide getDelegate and takeState and may override how exceptions and
 * results are extracted. Any throwable escaping run goes to handleFatalException.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

abstract class ResumableTask(
    var resumeMode: Int) : SchedulerTask(0L, false) {

    abstract fun getDelegate(): Continuation<Any?>

    abstract fun takeState(): Any?

    open fun onCancellation(e: CancellationException) {}

    open fun exceptionOf(o: Any?): Throwable? {
        return (o as? ExceptionalState)?.cause
    }

    open fun getSuccessfulResult(o: Any?): Any? {
        return o
    }

    fun handleFatalException(e: Throwable) {
        val terminateException = FatalCoroutineError(
            "Fatal exception in coroutines machinery for " + this + ". " + "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            e
        )
        handleCoroutineException(getDelegate().context, terminateException)
    }

    @OptIn(InternalCoroutinesApi::class)
    final override fun run() {
        try {
            @Suppress("UNCHECKED_CAST")
            val reusable = getDelegate() as ReusableContinuation<Any?>
            val continuation = reusable.continuation
            val countOrElement = reusable.countOrElement
            val context = continuation.context
            val oldValue = updateThreadContext(context, countOrElement)
            // An undispatched completion is tracked only when context elements were actually
            // installed.
            val undispatched = if (oldValue !== NO_THREAD_ELEMENTS) {
                updateUndispatchedCompletion(continuation, context, oldValue)
            } else {
                null
            }
            try {
                val jobContext = continuation.context
                val uncompletedState = takeState()
                val ex = exceptionOf(uncompletedState)
                // Only cancellable resume modes look at the job
                val job = if (ex == null && (resumeMode == 1 || resumeMode == 2)) {
                    jobContext[Job]
                } else {
                    null
                }
                // Example: with resumeMode 1 and a cancelled job, the continuation fails with the
                // job's cancellation exception even if takeState held a normal value, and
                // onCancellation runs first.
                if (job != null && !job.isActive) {
                    val e = job.getCancellationException()
                    onCancellation(e)
                    continuation.resumeWith(Result.failure(e))
                } else if (ex != null) {
                    continuation.resumeWith(Result.failure(ex))
                } else {
                    continuation.resumeWith(Result.success(getSuccessfulResult(uncompletedState)))
                }
            } finally {
                // The context is restored when no undispatched completion was tracked, or when
                // that completion reports that it may be cleared.
                if (undispatched == null || undispatched.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            handleFatalException(e)
        }
    }
}
