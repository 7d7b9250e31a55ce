package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import androidx.compose.runtime.withFrameNanos

suspend fun pollingClockTask(clock: Listener, variant: Int) {
    // Neither loop returns normally; only cancellation or an exception ends this task.
    if (variant == 0) {
        // Waits for one frame of the context's clock per iteration, forwarding each frame time.
        while (true) {
            val adapter = LongConsumerAdapter(clock, 1)
            withFrameNanos(adapter)
        }
    } else {
        while (true) {
            clock.onTick(System.currentTimeMillis())
            delay(250)
        }
    }
}
