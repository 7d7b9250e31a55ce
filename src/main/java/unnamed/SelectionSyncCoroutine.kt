/*
 * Keeps a selection in step with resultState, or tears down when disabled. When disabled, it nulls
 * loadingState, calls d(null) on any bd1 held in errorState and ends. When enabled, it looks up
 * resultState's value in items and passes that index with selectedItem to ka2.r. It then collects
 * a flow built by qi over selectedItem, resultState and loadingState into a tv2 collector.
 */
package unnamed

/**
 * When disabled, clears [loadingState] and cancels the job held in [errorState]; otherwise moves
 * [selectedItem] to the index of the current item and then collects the resulting flow.
 */
class SelectionSyncCoroutine(
    @JvmField val enabled: Boolean,
    @JvmField val selectedItem: ka2,
    @JvmField val items: List<Any?>,
    @JvmField val loadingState: ny1,
    @JvmField val errorState: ny1,
    @JvmField val resultState: ny1,
    @JvmField val selectionState: ny1,
    completion: za0?
) : fj3(2, completion), jz0 {
    /**
     * Holds the jr2 with the current result across the ka2.r suspension; cleared before collection
     * starts.
     */
    @JvmField
    var pager: jr2? = null

    @JvmField
    var label = 0

    override fun f(receiver: Any?, continuation: Any?): Any? {
        val scope = receiver as sd0?
        return (n(continuation as za0?, scope) as SelectionSyncCoroutine).q(Unit)
    }

    override fun n(completion: za0?, value: Any?): za0 {
        return SelectionSyncCoroutine(enabled, selectedItem, items, loadingState, errorState, resultState, selectionState, completion)
    }

    override fun q(result: Any?): Any? {
        val suspended = td0.COROUTINE_SUSPENDED
        val current: jr2
        when (label) {
            0 -> {
                u64.j0(result)
                if (!enabled) {
                    vv2.a
                    loadingState.value = null
                    val job = errorState.value as bd1?
                    if (job != null) {
                        job.d(null)
                        return Unit
                    }
                    return Unit
                }
                current = jr2()
                vv2.a
                current.a = resultState.value as lv2?
                val index = items.indexOf(current.a)
                pager = current
                label = 1
                if (ka2.r(index, this, selectedItem) === suspended) return suspended
            }
            1 -> {
                current = pager!!
                u64.j0(result)
            }
            // Resumes after the flow collection has finished, so nothing is left to do.
            2 -> {
                u64.j0(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val flow = u64.i0(qi(selectedItem, resultState, loadingState, 28))
        val collector = tv2(items, current, selectedItem, loadingState, errorState, selectionState)
        pager = null
        label = 2
        if (flow.e(collector, this) !== suspended) {
            return Unit
        }
        return suspended
    }
}
