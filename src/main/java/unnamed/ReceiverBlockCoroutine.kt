package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/**
 * Nothing runs until the result is resumed, and resuming runs the block on the caller's thread
 * without dispatching.
 */
class ReceiverBlockCoroutine(private val block: suspend Any?.() -> Any?, private val receiver: Any?) {

    // The returned continuation runs the block once on the receiver; a further resume fails.
    fun start(completion: Continuation<Any?>): Continuation<Unit> =
        block.createCoroutineUnintercepted(receiver, completion)
}
