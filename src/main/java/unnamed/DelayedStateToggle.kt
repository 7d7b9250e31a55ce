/*
 * Sets a MutableState2 to true after a fixed pause. When immediate is true, each variant suspends
 * for its delay and then writes true; when it is false, the state is written false and left there.
 * DelayedStateToggle wraps the 350, 800 and 160 ms variants as one coroutine body chosen by kind.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.EasingDefaults as RowHelpers
import unnamed.EasingDefaults as VoiceCallComponents

/**
 * Writes false first in every case, so with immediate true the state reads false for delayMillis
 * before it turns true.
 */
private suspend fun toggleAfterDelay(
    output: MutableState2,
    immediate: Boolean,
    delayMillis: Long
) {
    output.setValue(false)
    if (!immediate) {
        return
    }
    delay(delayMillis)
    output.setValue(true)
}

/**
 * With immediate true, and unlike the other variants, the current value stays in place during the
 * 160 ms wait instead of first being set to false.
 */
private suspend fun setAfterShortDelay(output: MutableState2, immediate: Boolean) {
    if (!immediate) {
        output.setValue(false)
        return
    }
    delay(160)
    output.setValue(true)
}

private suspend fun toggleWithEasingAfter350(output: MutableState2, immediate: Boolean) {
    val easing = VoiceCallComponents.defaultEasing
    output.setValue(false)
    if (!immediate) {
        return
    }
    delay(350)
    output.setValue(true)
}

private suspend fun toggleWithEasingAfter800(output: MutableState2, immediate: Boolean) {
    val easing = RowHelpers.defaultEasing
    output.setValue(false)
    if (!immediate) {
        return
    }
    delay(800)
    output.setValue(true)
}

/**
 * The toggles as LaunchedEffect bodies (Java: new DelayedStateToggle(immediate, output, null, kind)):
 * 3 = the 350 ms toggle (VoiceCallComponents' loading indicator), 1 = the 800 ms toggle, other kinds the
 * 160 ms one. Only kind 3 is constructed in the code.
 */
class DelayedStateToggle(
    private val immediate: Boolean,
    private val output: MutableState2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? {
        val body: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
            when (kind) {
                3 -> toggleWithEasingAfter350(output, immediate)
                1 -> toggleWithEasingAfter800(output, immediate)
                else -> setAfterShortDelay(output, immediate)
            }
        }
        // Starts the body on the calling thread without dispatching. It returns Unit at once when
        // no wait is needed, otherwise the suspension marker, and completion is resumed once the
        // body ends.
        return body.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}
