package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.SendChannel

/** A completion as the note-doc filter declares it (za0<*>): a Continuation of any result. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias FnContinuation<T> = Continuation<Any?>

/** The suspend lambda's Function2 (jz0) with the type arguments the filter writes. */
interface FnStep<A, B, R> : jz0

/** The note-doc sink (j53): a channel the filter sends each note doc to. */
typealias FnSink<E> = SendChannel<E>

/** k(element, continuation) = send, in the compiled form the filter calls it. */
@Suppress("UNCHECKED_CAST")
fun SendChannel<*>.k(element: Any?, continuation: Continuation<*>): Any? {
    val block: suspend () -> Unit = { (this as SendChannel<Any?>).send(element) }
    @Suppress("UNCHECKED_CAST")
    return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
