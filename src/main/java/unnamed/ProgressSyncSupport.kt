package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation

/** A completion as the hand-compiled pointer lambdas declare it (za0): a Continuation of any result. */
typealias PointerContinuation = Continuation<Any?>

// PointerInputChange (zg2) and PointerEvent (sg2) members under the compiled names the pointer lambdas use.

/** consume(). */
fun PointerInputChange.a() = consume()

/** id. */
val PointerInputChange.a: PointerId get() = id

/** position, packed (x in the upper 32 bits). */
val PointerInputChange.c: Long get() = position.packedValue

/** pressed. */
val PointerInputChange.d: Boolean get() = pressed

/** changes. */
val PointerEvent.a: List<PointerInputChange> get() = changes

/** awaitPointerEvent(pass) with an explicit continuation. */
fun AwaitPointerEventScope.a(pass: PointerEventPass, continuation: Continuation<*>): Any? = rk3.awaitPointerEvent(this, pass, continuation)
