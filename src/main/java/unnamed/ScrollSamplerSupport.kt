package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Pointer awaits ScrollSampler and bitmapPaletteJob call with the scope as a plain argument
 * (through rk3's explicit-continuation bridge), since neither is a restricted extension of the
 * scope.
 */
object PointerGestures {
    /** awaitFirstDown with its defaults (requireUnconsumed true, pass Main). */
    suspend fun awaitFirstDown(scope: AwaitPointerEventScope): PointerInputChange =
        suspendCoroutineUninterceptedOrReturn { rk3.b(scope, it, 3) }

    /** scope.awaitPointerEvent(pass). */
    suspend fun awaitEvent(scope: AwaitPointerEventScope, pass: PointerEventPass): PointerEvent =
        suspendCoroutineUninterceptedOrReturn { rk3.awaitPointerEvent(scope, pass, it) }
}

/** A swipe's state after a move: still within slop and time, accepted, or rejected. */
enum class SwipeDecision { Undecided, Accepted, Rejected }

/** ScrollSampler's recent (time, progress) samples. */
typealias ChunkQueue = ArrayDeque<Pair<Long, Float>>

/** ScrollSampler's names for PointerInputChange's uptimeMillis and isConsumed. */
val PointerInputChange.uptime: Long get() = uptimeMillis

fun PointerInputChange.isConsumed(): Boolean = isConsumed
