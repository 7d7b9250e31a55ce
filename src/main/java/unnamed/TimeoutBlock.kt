package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * LaunchedEffect body of the sentence notebook (SentenceCardsKt.SentenceGroup), by kind. 2: outside
 * an inspection (preview) the selected function's history is loaded again when it is stale
 * (SearchHistoryViewModel.refreshIfStale).
 */
class TimeoutBlock(
    @JvmField val inspecting: Boolean,
    @JvmField val listState: LazyListState,
    @JvmField val group: SearchHistoryViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : EffectBlock {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Any? = { run() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    private fun run(): Any? {
        if (!inspecting) {
            SearchHistoryViewModel.refreshIfStale(group)
        }
        return Unit
    }
}
