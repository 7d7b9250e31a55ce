package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Passes scroll and fling amounts on to the nested scroll chain and provides the coroutine scope
 * attached through `Modifier.nestedScroll`.
 */
public class NestedScrollDispatcher {
    /**
     * Node this dispatcher is attached to; its parent node receives the dispatched amounts.
     */
    internal var primary: NestedScrollNode? = null

    /**
     * Node used by [dispatchPreScroll] when [primary] has no parent node.
     */
    internal var fallback: NestedScrollNode? = null

    /**
     * This reads scope on each call, so later assignments to scope are seen without resetting
     * scopeRef.
     */
    public var scopeRef: () -> CoroutineScope? = { scope }

    internal var scope: CoroutineScope? = null

    /**
     * Scope returned by [scopeRef]; throws when no scope is attached.
     */
    public val getScope: CoroutineScope get() { return scopeRef() ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.") }

    /**
     * Passes [available] and [source] to the parent node of [primary], or to [fallback] when there is no parent node.
     *
     * @return the amount consumed, zero when no node handles it
     */
    public suspend fun dispatchPreScroll(available: Long, source: Long): Velocity {
        // fallback is used when primary is null or has no parent node; a null result from either
        // gives zero.
        val consumed = if (primary?.parentNode() == null) {
            fallback?.preScroll(available, source)?.packed ?: 0L
        } else {
            primary?.parentNode()?.preScroll(available, source)?.packed ?: 0L
        }

        return Velocity(consumed)
    }

    /**
     * Passes [available] to the parent node of [primary].
     *
     * @return the amount consumed, zero when there is no parent node
     */
    public suspend fun dispatchPreFling(available: Long): Velocity {
        val parent = primary?.parentNode()
        // Unlike dispatchPreScroll, there is no fallback here, so nothing is consumed without a
        // parent node.
        val consumed = if (parent == null) {
            0L
        } else {
            parent.preFling(available).packed
        }
        return Velocity(consumed)
    }
}
