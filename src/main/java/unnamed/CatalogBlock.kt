package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * LaunchedEffect body of the sentence notebook (SentenceCardsKt.SentenceGroup), by kind. 5: when
 * the selected function key differs from the one the list was last shown for (saved), the list
 * goes back to its top and the key is saved.
 */
class CatalogBlock(
    @JvmField val group: SearchHistoryViewModel,
    @JvmField val listState: LazyListState,
    @JvmField val saved: MutableState<Any?>,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : EffectBlock {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Any? = { run() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    private suspend fun run(): Any? {
        val key = group.getKey()
        if (saved.value != key) {
            listState.scrollToItem(0, 0)
            saved.value = key
        }
        return Unit
    }
}
