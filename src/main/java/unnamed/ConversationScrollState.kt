/*
 * Measures and drives scrolling of a lazy conversation list toward its tail. Distances are read
 * from chatState's current layout. scrollToLatest animates through chatState.runOn and falls back
 * to an immediate scrollToItem when animators are off or the last item is still not laid out.
 * beginScroll and resetScroll set isIdle and animating as opposites, and beginScroll also counts
 * each request in scrollRequests.
 */
package unnamed

import android.animation.ValueAnimator
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.foundation.lazy.LazyListState as LayoutPass
import androidx.compose.foundation.MutatePriority as ScrollPriority

internal class ConversationScrollState(
    val chatState: LayoutPass,
    initiallyIdle: Boolean
) {
    val scrollRequests = Counter(0)
    var isInitialState by mutableStateOf(false)
    var isIdle by mutableStateOf(initiallyIdle)
    var animating by mutableStateOf(!initiallyIdle)
    var anchorId: String? = null
    var focusId: String? = null
    var selectedId: String? = null
    var pendingScroll by mutableStateOf<Any?>(null)

    /**
     * Returns NaN for an empty list, and +infinity when neither item is laid out but
     * hasMoreItems() is true. Otherwise it takes the tail item's top edge, or else the bottom edge
     * of the item at itemCount - 2, minus viewportStart, clamped at 0: a fallback item at offset
     * 900 with size 200 and viewportStart 100 gives 1000.
     */
    fun distanceToTail(): Float {
        val layout = chatState.layoutInfo()
        if (layout.itemCount == 0) return Float.NaN
        val lastItem = layout.items.firstOrNull { it.key == "conversation-tail" }
        val fallbackItem = layout.items.firstOrNull { it.index == layout.itemCount - 2 }
        val bottom = when {
            lastItem != null -> lastItem.offset
            fallbackItem != null -> fallbackItem.offset + fallbackItem.size
            chatState.hasMoreItems() -> return Float.POSITIVE_INFINITY
            else -> return 0f
        }
        val delta = (bottom - layout.viewportStart).toFloat()
        return if (delta < 0f) 0f else delta
    }

    internal suspend fun scrollToLatest() {
        val lastIndex = chatState.layoutInfo().itemCount - 1
        if (lastIndex < 0) return
        if (!ValueAnimator.areAnimatorsEnabled()) {
            scrollToLastIndex()
            return
        }
        // Keeps the lower 32 bits of anchorOffset() as a signed Int, then converts it to Float as
        // the animation's starting delta.
        val initialDelta = (chatState.layoutInfo().anchorOffset() and 0xFFFFFFFFL).toInt().toFloat()
        chatState.runOn(
            ScrollPriority.Default,
            ScrollAnimation(initialDelta, this, lastIndex)
        )
        // If the animation ended with the last index outside the layout while more items remain,
        // jump there directly.
        if (chatState.hasMoreItems() && offsetOfItem(this, lastIndex) == null) {
            scrollToLastIndex()
        }
    }

    fun resetScroll() {
        setAnimating(false)
        isIdle = true
        pendingScroll = null
    }

    internal fun beginScroll() {
        setAnimating(true)
        isIdle = false
        scrollRequests.value++
    }

    internal fun setAnimating(value: Boolean) {
        animating = value
    }

    private suspend fun scrollToLastIndex() {
        val lastIndex = chatState.layoutInfo().itemCount - 1
        if (lastIndex >= 0) {
            chatState.scrollToItem(lastIndex, 0)
        }
    }

    internal companion object {

        /**
         * Returns null when index is not among the laid-out items; otherwise the distance from
         * viewportStart to that item's bottom edge, clamped at 0.
         */
        fun offsetOfItem(state: ConversationScrollState, index: Int): Float? {
            val layout = state.chatState.layoutInfo()
            val match = layout.items.lastOrNull { it.index == index } ?: return null
            val delta = (match.offset + match.size - layout.viewportStart).toFloat()
            return if (delta < 0f) 0f else delta
        }
    }
}
