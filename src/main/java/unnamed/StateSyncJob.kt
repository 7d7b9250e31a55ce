/*
 * Runs a one-shot coroutine body that syncs a player controller toward oldValue. It interrupts the
 * controller when the two values differ, then sets progress, optionally launches a playback task,
 * and awaits completion before calling finish. label records where to resume: 0 for the first run
 * and 1 after awaitCompletion suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateSyncJob(
  val oldValue: Any?,
  val newValue: Any?,
  val viewModel: PlayerStateController,
  val animator: ExitState,
  val targetProgress: Float,
  continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

  var label: Int = 0
  var scope: Any? = null

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val coroutineScope = p1 as CoroutineScope
    // Each invocation works on a fresh copy made by create, so the stored scope and label belong
    // to that run only.
    return (create(coroutineScope, p2 as Continuation<*>) as StateSyncJob).invokeSuspend(Result.success(Unit))
  }

  override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
    val job = StateSyncJob(
      oldValue, newValue, viewModel,
      animator, targetProgress, continuation as Continuation<Any?>
    )
    job.scope = value
    return job
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    when (label) {
      1 -> result.throwOnFailure()
      0 -> {
        result.throwOnFailure()
        val coroutineScope = scope as CoroutineScope

        if (oldValue != newValue) {
          PlayerStateController.interrupt(viewModel)
        } else {
          viewModel.pendingTarget = null
          // When the values are equal and the controller is already at oldValue, the job ends
          // early and skips the progress update and finish.
          if (viewModel.currentState.value == oldValue) return Unit
        }

        val equals = oldValue == newValue
        // Only a change of value resets the animator: it snaps to oldValue, rewinds play time to
        // zero and sets the fraction to targetProgress.
        if (!equals) {
          animator.snapTo(oldValue)
          animator.setPlayTime(0L)
          viewModel.targetState.value = oldValue
          animator.setFraction(targetProgress)
        }

        viewModel.updateProgress(targetProgress)

        if (viewModel.playback.isActive()) {
          coroutineScope.launch(
            block = SuspendTask4(viewModel, null, 23) as suspend CoroutineScope.() -> Unit
          )
        } else {
          viewModel.startTime = Long.MIN_VALUE
        }

        label = 1
        // label is set before the call so that a resumption enters branch 1, which only rethrows a
        // failure and then falls through to finish.
        if (PlayerStateController.awaitCompletion(viewModel, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    viewModel.finish()

    return Unit
  }
}
