package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body chosen by kind. The two-argument form (kind -1) runs the given suspend block;
 * other kinds belong to the classes that construct them.
 */
class CoroutineStateMachine(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(block: Function1<*, *>, completion: Any?) : this(block, completion, -1)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            -1 -> (target as suspend () -> Any?).invoke()
            else -> throw IllegalStateException("CoroutineStateMachine kind $kind")
        }
    }
}
