/*
 * Keeps a running flag set around a block executed in a new scope, and offers a helper that
 * consumes every change of a pointer event. runInScope keeps its state in a u02 frame and reuses
 * the caller's frame when that frame carries the resume marker.
 */
package unnamed

abstract class TaskRunner3(
    @JvmField val owner: y23,
    block: jz0,
    @JvmField var config: ji0
) {
    @JvmField
    var running = false

    @JvmField
    val handler: m4 = block as m4

    @JvmField
    val handlers = ka1(5)

    /** Sets [running] while [block] runs, and clears it once the block has completed. */
    fun runInScope(block: jz0, continuation: ab0): Any? {
        val frame: u02
        // The sign bit of j marks a resumed frame; clearing it leaves the label, 0 or 1, for the
        // switch below.
        if (continuation is u02 && (continuation.j and Int.MIN_VALUE) != 0) {
            continuation.j -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = u02(this, continuation)
        }
        val result = frame.d
        when (frame.j) {
            0 -> {
                u64.j0(result)
                running = true
                val body = wn1(this, block, null, 3)
                frame.j = 1
                val context = frame.b!!
                val scope = ui3(frame, context)
                val outcome = m44.f0(scope, scope, body)
                val suspended = td0.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> u64.j0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached either when m44.f0 returns without suspending or on resume at label 1.
        running = false
        return Unit
    }

    companion object {
        /** Consumes every change of [event]. */
        @JvmStatic
        fun consumeAll(event: sg2) {
            val changes: Any? = event.a
            val size = (changes as Collection<*>).size
            for (i in 0 until size) {
                ((changes as List<*>)[i] as zg2).a()
            }
        }
    }
}
