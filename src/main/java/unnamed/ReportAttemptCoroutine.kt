/*
 * Runs one of three calls into the view model as a one-argument suspend lambda. g builds a new
 * instance from the captured values and drives it with q(Unit), and q is a label-based state
 * machine for each variant. Variant 0 submits capturedState; on failure it passes the exception to
 * onError and then rethrows it. Variants 1 and 2 send a "prepare" or "finish" action and apply the
 * returned JSON through setActiveProject, but only while attemptNumber still equals the view
 * model's sessionGeneration. Variant 1 additionally requires that the current project's id equals
 * step.
 */
package unnamed

import org.json.JSONObject
import java.io.Serializable
import kotlin.coroutines.Continuation as za0
import unnamed.ChatViewModel as AttemptViewModel
import unnamed.KSuspendCall as fj3
import unnamed.RaFunction1 as hz0

/**
 * Suspend lambda that talks to [viewModel] for one attempt; [variant] 0 submits a payload,
 * 1 sends "prepare" and 2 sends "finish".
 */
class ReportAttemptCoroutine : fj3, hz0<Any?, Any?> {
    /**
     * 0 on entry, 1 after the main call suspends, and 2 (variant 0 only) after onError suspends;
     * any other value throws.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val variant: Int

    /**
     * Receives every call this lambda makes, and is also read for sessionGeneration and the
     * current project.
     */
    @JvmField
    val viewModel: AttemptViewModel

    /** The client attempt id, or the pending exception while the error is being reported. */
    @JvmField
    var step: Serializable? = null

    /**
     * A JSONObject in variants 0 and 2 and a PrepareInput in variant 1. g and q cast it without
     * checking first.
     */
    @JvmField
    val capturedState: Any?

    @JvmField
    val attemptNumber: Int

    /**
     * Used for variants 1 and 2; step starts as the client attempt id.
     */
    constructor(
        viewModel: AttemptViewModel,
        clientAttemptId: String?,
        capturedState: Any?,
        attemptNumber: Int,
        completion: za0<*>?,
        variant: Int
    ) : super(1, completion) {
        this.variant = variant
        this.viewModel = viewModel
        this.step = clientAttemptId
        this.capturedState = capturedState
        this.attemptNumber = attemptNumber
    }

    /**
     * Constructor for variant 0. step is left null here and is only set if submit fails.
     */
    constructor(viewModel: AttemptViewModel, payload: JSONObject?, attemptNumber: Int, completion: za0<*>?) : super(1, completion) {
        this.variant = 0
        this.viewModel = viewModel
        this.capturedState = payload
        this.attemptNumber = attemptNumber
    }

    /**
     * Every branch builds a fresh instance with label 0 from the same captured values and runs it,
     * so each call starts over rather than resuming.
     */
    override fun g(o: Any?): Any? {
        when (variant) {
            0 -> {
                val completion = o as za0<*>?
                val payload = capturedState as JSONObject?
                val generation = attemptNumber
                return ReportAttemptCoroutine(viewModel, payload, generation, completion).q(Unit)
            }
            1 -> {
                val completion = o as za0<*>?
                val clientAttemptId = step as String?
                val input = capturedState as PrepareInput?
                val generation = attemptNumber
                return ReportAttemptCoroutine(viewModel, clientAttemptId, input, generation, completion, 1).q(Unit)
            }
            else -> {
                val completion = o as za0<*>?
                val clientAttemptId = step as String?
                val result = capturedState as JSONObject?
                val generation = attemptNumber
                return ReportAttemptCoroutine(viewModel, clientAttemptId, result, generation, completion, 2).q(Unit)
            }
        }
    }

    override fun q(o: Any?): Any? {
        when (variant) {
            0 -> {
                val state = label
                val viewModel = this.viewModel
                val suspended = td0.COROUTINE_SUSPENDED
                // error receives the exception thrown by the first call or by the resumed result.
                // Any path that does not fail returns before reaching the report below.
                val error: Exception = if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Resume after onError suspended: the exception stored in step is thrown
                        // once the resume value has gone through u64.j0.
                        val pending = step as Exception
                        u64.j0(o)
                        throw pending
                    }
                    try {
                        u64.j0(o)
                        return Unit
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    u64.j0(o)
                    try {
                        val payload = capturedState as JSONObject?
                        val generation = attemptNumber
                        // Set before submit so that a suspension resumes in the state-1 branch,
                        // where a failure is still caught and reported.
                        label = 1
                        if (AttemptViewModel.submit(viewModel, payload, generation, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    } catch (e: Exception) {
                        e
                    }
                }
                // Report the failure first, then rethrow it
                step = error
                label = 2
                // If onError finishes without suspending, the error is thrown at once; otherwise
                // the state-2 branch throws it on resume.
                if (viewModel.onError(error, this) !== suspended) {
                    throw error
                }
                return suspended
            }
            1 -> {
                val state = label
                val viewModel = this.viewModel
                var response: Any? = o
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    u64.j0(o)
                } else {
                    u64.j0(o)
                    val clientAttemptId = step as String?
                    val input = capturedState as PrepareInput
                    val text = input.text
                    val data = input.payload
                    // The callback is built from the view model and the input; 16 here and the
                    // trailing 8 in sendAction are fixed arguments.
                    val callback = AttemptCallback(16, viewModel, input)
                    label = 1
                    // Sends the input's text and payload with the client attempt id. The null
                    // fills the slot where variant 2 passes its attempt_id.
                    response = AttemptViewModel.sendAction(viewModel, clientAttemptId, "prepare", text, null, data, callback, this, 8)
                    val suspended = td0.COROUTINE_SUSPENDED
                    if (response === suspended) {
                        return suspended
                    }
                }
                // A stale result is dropped: with attemptNumber 3 and a sessionGeneration of 4,
                // nothing is applied.
                val data = response as JSONObject?
                if (attemptNumber == viewModel.sessionGeneration) {
                    val current = viewModel.currentProject()
                    // With no current project the left side is null, so the result is applied only
                    // when step is also null.
                    if ((if (current != null) e44.n0("id", "", current) else null) == step as String?) {
                        viewModel.setActiveProject(data)
                    }
                }
                return Unit
            }
            else -> {
                val result = capturedState as JSONObject?
                val state = label
                var response: Any? = o
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    u64.j0(o)
                } else {
                    u64.j0(o)
                    val clientAttemptId = step as String?
                    val text = e44.n0("text", "", result)
                    // text and attempt_id are read from the result JSON and sent with the "finish"
                    // action.
                    val attemptId = e44.n0("attempt_id", "", result)
                    label = 1
                    response = AttemptViewModel.sendAction(viewModel, clientAttemptId, "finish", text, attemptId, null, null, this, 48)
                    val suspended = td0.COROUTINE_SUSPENDED
                    if (response === suspended) {
                        return suspended
                    }
                }
                val data = response as JSONObject?
                val viewModel = this.viewModel
                val generation = viewModel.sessionGeneration
                // Unlike variant 1, there is no project id check here; a matching generation is
                // enough.
                if (attemptNumber == generation) {
                    viewModel.setActiveProject(data)
                }
                return Unit
            }
        }
    }
}
