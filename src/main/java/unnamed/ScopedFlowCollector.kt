/*
 * Collects a flow with behaviour chosen by caseId, casting its four slots to different types per
 * case. Case 0 keeps one child job at a time, cancelling and joining the previous one before
 * launching a task for the new value. Case 1 attaches a node when the value is true and the node
 * is ready, and otherwise detaches it. Any other case tallies events into three counters and
 * copies whether each counter is positive onto a sender.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ScopedFlowCollector(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val fourth: Any?,
  val caseId: Int
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    when (caseId) {
      0 -> {
        // Cancel and wait for the previous child before launching a new one
        val previous = (first as Counter).source as Job?
        if (previous != null) {
          previous.cancel(FlowCancellationException(0, "Child of the scoped flow was cancelled"))
          // Joining before launching makes the old child finish completely before the new task
          // starts, so the two never run at the same time.
          previous.join()
        }

        val holder = first as Counter
        val scope = second as CoroutineScope
        val task = LatestValueTask(
          third as PlaybackId,
          fourth as FlowCollector<Any?>,
          value,
          null
        )
        // UNDISPATCHED runs the new task in the caller's thread until its first suspension, and
        // the job is stored back so the next emit can cancel it.
        holder.source = scope.launch(
          start = CoroutineStart.UNDISPATCHED,
          block = task as suspend CoroutineScope.() -> Unit
        )
      }
      1 -> {
        val enabled = value as Boolean
        val context = third as ViewContext
        val node = first as ZipFileNode
        if (enabled && node.isReady()) {
          ComposerHelper.attach(
            second as WebAuthnProvider,
            node,
            context.snapshot(),
            fourth as MetadataWriter,
            context.config
          )
        } else {
          ComposerHelper.detach(node)
        }
      }
      else -> {
        val qb = value as Event
        val d = third as CounterFlag
        val c = second as CounterFlag
        val b = first as CounterFlag

        when (qb) {
          is ol2 ->  b.count++
          is ImeOptions2 -> b.count--
          is DeselectEvent2 -> b.count--
          is AddEvent -> c.count++
          is RemoveEvent -> c.count--
          is SelectEvent ->  d.count++
          is ModelWrapper -> d.count--
          else -> {}
        }

        // A flag is on while its counter is positive: two AddEvents then one RemoveEvent leave
        // c.count at 1, so addActive becomes true.
        val isA = b.count > 0
        val isB = c.count > 0
        val isC = d.count > 0

        val sender = fourth as MessageSender
        var changed = false

        if (sender.primaryActive != isA) {
          sender.primaryActive = isA
          changed = true
        }
        if (sender.addActive != isB) {
          sender.addActive = isB
          changed = true
        }

        if (sender.selectActive != isC) {
          sender.selectActive = isC
          changed = true
        }

        if (changed) CoroutineDelay.refresh(sender)
      }
    }
  }
}
