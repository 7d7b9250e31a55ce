package unnamed

import kotlin.coroutines.Continuation
import org.json.JSONObject

// ReportAttemptCoroutine's names: AttemptViewModel = ChatViewModel (import alias); its calls in
// compiled form (a continuation argument, COROUTINE_SUSPENDED returned) start the suspend members.

/** hz0 as the Kotlin file writes it, with type arguments. */
typealias RaFunction1<P, R> = hz0

/**
 * fj3 for an arity-1 Kotlin suspend lambda whose invoke (g) builds and starts the fresh instance
 * itself: create(value, completion), which only a two-argument lambda has, is not overridden.
 */
abstract class KSuspendCall(arity: Int, completion: Continuation<*>?) :
    KSuspendStep(arity, @Suppress("UNCHECKED_CAST") (completion as Continuation<Any?>?)) {
    final override fun n(completion: Continuation<*>?, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}

/** A prepare's input: the text sent and the request id it is sent under. */
class PrepareInput(@JvmField val text: String, @JvmField val payload: String?)

/**
 * The prepare's onStarted (kind 16 of a merged Function0 over the view model and the input); what
 * it does shows in no file, and nothing constructs a prepare with it.
 */
class AttemptCallback(private val kind: Int, private val owner: ChatViewModel, private val input: PrepareInput) : fz0 {
    override fun a(): Any = Unit
}

/** createProject(payload, generation) in compiled form. */
fun ChatViewModel.Companion.submit(owner: ChatViewModel, payload: JSONObject?, generation: Int, continuation: Continuation<*>): Any? =
    suspendCall(continuation) { owner.createProject(payload!!, generation) }

/** submitAction(projectId, kind, text, attemptId, requestId, onStarted) in compiled form; mask bits 8/16/32 take the defaults. */
@Suppress("UNCHECKED_CAST")
fun ChatViewModel.Companion.sendAction(
    owner: ChatViewModel, projectId: String?, kind: String, text: String, attemptId: String?, requestId: String?,
    onStarted: Function0<*>?, continuation: Continuation<*>, mask: Int,
): Any? = suspendCall(continuation) {
    owner.submitAction(
        projectId!!, kind, text,
        if (mask and 8 != 0) null else attemptId,
        if (mask and 16 != 0) null else requestId,
        if (mask and 32 != 0 || onStarted == null) ({}) else ({ onStarted.invoke(); Unit }),
    )
}

/** handleError(error) in compiled form. */
fun ChatViewModel.onError(error: Exception, continuation: Continuation<*>): Any? = suspendCall(continuation) { handleError(error) }
