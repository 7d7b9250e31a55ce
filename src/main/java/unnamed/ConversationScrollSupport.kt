package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.MutatePriority
import kotlin.math.abs

// ConversationScrollState reads its LazyListState (LayoutPass) under these names.

fun LazyListState.layoutInfo(): LazyListLayoutInfo = layoutInfo

/** True while the list can still scroll towards its end. */
fun LazyListState.hasMoreItems(): Boolean = canScrollForward

/** Runs [block] as a scroll of the given priority. */
suspend fun LazyListState.runOn(priority: MutatePriority, block: suspend (ScrollScope) -> Unit) {
    scroll(priority) { block(this) }
}

val LazyListLayoutInfo.itemCount: Int get() = totalItemsCount

val LazyListLayoutInfo.items: List<LazyListItemInfo> get() = visibleItemsInfo

val LazyListLayoutInfo.viewportStart: Int get() = viewportStartOffset

/** The viewport size packed as width in the high and height in the low 32 bits. */
fun LazyListLayoutInfo.anchorOffset(): Long {
    val width = if (visibleItemsInfo.isEmpty()) 0 else viewportEndOffset - viewportStartOffset
    return (width.toLong() shl 32) or ((viewportEndOffset - viewportStartOffset).toLong() and 0xFFFFFFFFL)
}

/**
 * The scroll that brings the conversation to its last item: it moves by springs of
 * [initialDelta] (the viewport height) until the item at [lastIndex] is laid out, then settles
 * its bottom at the viewport end. It stops early if the list cannot move further.
 */
internal class ScrollAnimation(
    private val initialDelta: Float,
    private val owner: ConversationScrollState,
    private val lastIndex: Int,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        val state = owner.chatState
        var step = if (initialDelta > 0f) initialDelta else 1000f
        var rounds = 0
        while (rounds++ < 12) {
            val bottom = ConversationScrollState.offsetOfItem(owner, lastIndex)
            val target = if (bottom != null) {
                val info = state.layoutInfo
                bottom - (info.viewportEndOffset - info.viewportStartOffset)
            } else {
                step
            }
            if (target <= 0.5f) return
            var consumedTotal = 0f
            var previous = 0f
            AnimationState(0f).animateTo(target, spring(stiffness = 400f)) {
                val consumed = with(scope) { scrollBy(value - previous) }
                previous = value
                consumedTotal += consumed
                if (abs(consumed) < 0.5f && abs(value - target) > 0.5f) cancelAnimation()
            }
            if (abs(consumedTotal) < 0.5f) return
            if (bottom != null) return
            val viewport = (state.layoutInfo.viewportEndOffset - state.layoutInfo.viewportStartOffset).toFloat()
            step = if (initialDelta > 0f) initialDelta else if (viewport > 0f) viewport else step
        }
    }
}
