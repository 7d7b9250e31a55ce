package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend effect blocks (LaunchedEffect bodies) chosen by kind; first and second are what the block captured.
 * 25 (Counter, MutableState<Boolean> keepPrevious): after a filter change (the counter moved) the previous list stays shown
 *    for a moment while the new one loads.
 * 26 (MutableState<Boolean> settled, State<Boolean> loading): after a retry set settled, it is cleared once loading is over.
 */
class SuspendLambdaTask(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(scope, completion)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        when (kind) {
            // 15 (payload, block): runs the block with the payload (SuspendStateMachine kind 4).
            15 -> (second as Function1<Any?, Any?>).invoke(first)
            25 -> {
                val counter = first as Counter
                val keepPrevious = second as MutableState<Boolean>
                if (counter.current() == 0) return
                keepPrevious.value = true
                delay(KEEP_PREVIOUS_MS)
                keepPrevious.value = false
            }
            26 -> {
                val settled = first as MutableState<Boolean>
                val loading = second as State<Boolean>
                if (!settled.value) return
                // Gives the retried load time to start, then waits for it to end.
                delay(SETTLE_MS)
                snapshotFlow { loading.value }.first { !it }
                settled.value = false
            }
            // 24 (feedback, MutableState<Boolean> completed): the practice dialog's finish: after a short pause
            // the tick is felt and completed is set, which starts the particles.
            24 -> {
                val completed = second as MutableState<Boolean>
                delay(CELEBRATE_MS)
                (first as Function1<Any?, Any?>?)?.invoke(Unit)
                completed.value = true
            }
            else -> throw IllegalStateException("SuspendLambdaTask kind $kind")
        }
    }

    private companion object {
        const val KEEP_PREVIOUS_MS = 600L
        const val SETTLE_MS = 300L
        const val CELEBRATE_MS = 300L
    }
}
