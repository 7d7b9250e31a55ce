/*
 * Polls pollSource on a timer and clears busy while polling. Polling starts only when enabled is
 * true, source text is non-empty, premium is true and network.canStartNew() allows it. It stops
 * quietly once the current state's text is empty. It sets busy back to true after three failures
 * in a row or once all ticks are used.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState as MutableState2
import unnamed.FailureCounter as CounterFlag
import unnamed.SentencePageState as Source

suspend fun retryPoll(
    enabled: Boolean,
    source: Source,
    network: PracticeViewModel,
    premium: MutableState2<Boolean>,
    busy: MutableState2<Boolean>,
    pollSource: PracticeViewModel2
) {
    if (!enabled || source.text.length <= 0) return

    if (!premium.value || !network.canStartNew()) return

    busy.value = false

    val counter = CounterFlag(0)
    // With no failures, 120 ticks at 5000 ms each last 600 s, so at least ten minutes.
    val totalTicks = 120

    var ticks = 0

    while (ticks < totalTicks) {

        // Wait longer after a failed poll; give up after three failures in a row.
        delay(if (counter.count == 0) 5000L else 15000L)

        try {

            pollSource.loadSentences(pollSource.selectedSentence())

            // Resetting after a success makes only consecutive failures count and brings the next
            // wait back to 5 s.
            counter.count = 0

            // This return leaves busy false, unlike the failure and timeout exits.
            if (pollSource.currentState.text.length <= 0) return

        } catch (e: CancellationException) {

            // Cancellation is rethrown, so it is never counted as a failed poll.
            throw e

        } catch (e: Exception) {

            counter.count++

            if (counter.count >= 3) {
                busy.value = true
                return
            }
        }

        ticks++
    }

    busy.value = true
}
