/*
 * Tracks one pointer in a pointer-input scope and turns its x position into a progress value. It
 * first awaits a down change through rk3.b, marks loadingState true and publishes the mapped value
 * to valueState and progressState. It then awaits Main-pass events and keeps updating from the
 * same pointer while its change's d flag is true. When d is false, it copies the value to
 * bufferState and stops. When the loop ends or throws, value and progress are nulled and loading
 * is set false.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope as kj3
import androidx.compose.ui.input.pointer.PointerEvent as sg2
import androidx.compose.ui.input.pointer.PointerEventPass as tg2
import androidx.compose.ui.input.pointer.PointerInputChange as zg2
import unnamed.KRestrictedStep as et2
import unnamed.MutableState2 as ny1
import unnamed.PointerContinuation as za0

/**
 * Follows the pointer that goes down first and maps its x position to a value between 0 and
 * [totalDuration] until that pointer is released or lost.
 */
class ProgressSyncCoroutine(
    @JvmField val loadingState: ny1,
    @JvmField val totalDuration: Long,
    @JvmField val valueState: ny1,
    @JvmField val progressState: ny1,
    @JvmField val bufferState: ny1,
    completion: za0?
) : et2(completion), jz0 {
    /**
     * The followed down change, kept across each event wait so later changes can be matched
     * against its a.
     */
    @JvmField
    var downChange: zg2? = null

    @JvmField
    var label = 0

    /**
     * Holds the scope passed to n and keeps it across suspensions.
     */
    @JvmField
    var pointerScope: Any? = null

    override fun f(receiver: Any?, continuation: Any?): Any? {
        val scope = receiver as kj3?
        return (n(continuation as za0?, scope) as ProgressSyncCoroutine).q(Unit)
    }

    override fun n(completion: za0?, value: Any?): za0 {
        val coroutine = ProgressSyncCoroutine(loadingState, totalDuration, valueState, progressState, bufferState, completion)
        coroutine.pointerScope = value
        return coroutine
    }

    override fun q(result: Any?): Any? {
        val suspended = td0.COROUTINE_SUSPENDED
        val scope: kj3
        val down: zg2
        var event: Any? = null
        var haveEvent: Boolean
        when (label) {
            // Label 0 starts waiting for the first down; label 1 resumes with that change as
            // result.
            0, 1 -> {
                val first: Any?
                if (label == 0) {
                    u64.j0(result)
                    scope = pointerScope as kj3
                    pointerScope = scope
                    label = 1
                    first = rk3.b(scope, this, 3)
                    if (first === suspended) return suspended
                } else {
                    scope = pointerScope as kj3
                    u64.j0(result)
                    first = result
                }
                down = first as zg2
                down.a()
                (loadingState.value as hz0).g(true)
                // Reads the float stored in the upper 32 bits of c, which is the x coordinate in
                // Compose's packed Offset layout.
                val value = progressToValue(totalDuration, scope, Float.fromBits((down.c shr 32).toInt()))
                valueState.value = value
                (progressState.value as hz0).g(value)
                haveEvent = false
            }
            // Resumes after an event wait; if checking the resumed result throws, the shared state
            // is reset before rethrowing.
            2 -> {
                down = downChange!!
                scope = pointerScope as kj3
                try {
                    u64.j0(result)
                } catch (e: Throwable) {
                    valueState.value = null
                    (progressState.value as hz0).g(null)
                    (loadingState.value as hz0).g(false)
                    throw e
                }
                event = result
                haveEvent = true
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            while (true) {
                // haveEvent is true only on the first pass after a label-2 resume, when the event
                // has already arrived as result.
                if (!haveEvent) {
                    pointerScope = scope
                    downChange = down
                    label = 2
                    event = scope.a(tg2.Main, this)
                    if (event === suspended) return suspended
                }
                haveEvent = false
                // Only the pointer that went down first is followed.
                val match = ((event as sg2).a as Iterable<*>).firstOrNull { lu3.v((it as zg2).a, down.a) } as zg2?
                if (match != null) {
                    val value = progressToValue(totalDuration, scope, Float.fromBits((match.c shr 32).toInt()))
                    valueState.value = value
                    (progressState.value as hz0).g(value)
                    match.a()
                    if (match.d) continue
                    bufferState.value.let { (it as hz0).g(value) }
                }
                // Reached when the pointer is absent from the event or its d flag is false.
                break
            }
        } catch (e: Throwable) {
            valueState.value = null
            (progressState.value as hz0).g(null)
            (loadingState.value as hz0).g(false)
            throw e
        }
        valueState.value = null
        (progressState.value as hz0).g(null)
        (loadingState.value as hz0).g(false)
        return Unit
    }

    companion object {
        /** Maps an x position inside the pointer area to a value in 0..[duration]. */
        @JvmStatic
        fun progressToValue(duration: Long, scope: kj3, x: Float): Long {
            // A width under 1 is treated as 1, so the division is never by zero. With width 200, x
            // 50 and duration 1000, the fraction 0.25 gives 250; x -10 clamps to 0 and x 300
            // clamps to 1000.
            val width = scope.size.width
            return bt1.i0(g72.s(x / (if (width < 1) 1 else width), 0.0f, 1.0f) * duration)
        }
    }
}
