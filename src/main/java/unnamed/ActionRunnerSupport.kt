package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * A list state's layout as the merged Java lambdas read it (ci1.of(state)): n the total item count,
 * k the visible items (di1), g() the viewport size packed (width high, height low).
 */
class ci1(@JvmField val n: Int, @JvmField val k: List<di1>, private val viewport: Long) {
    fun g(): Long = viewport

    companion object {
        @JvmStatic
        fun of(state: LazyListState): ci1 {
            val info = state.layoutInfo
            val size = info.viewportSize
            val packed = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
            return ci1(info.totalItemsCount, info.visibleItemsInfo.map { di1(it) }, packed)
        }
    }
}

/** A visible list item: a its index, n its size in pixels, i its key. */
class di1(item: LazyListItemInfo) {
    @JvmField val a: Int = item.index
    @JvmField val n: Int = item.size
    @JvmField val i: Any = item.key
}

/** Runs a CalendarPrefetchJob (stops its state's scroll) as a launched body (ActionRunner kind 6). */
class StopScrollBlock(private val job: CalendarPrefetchJob) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = job.run()
}
