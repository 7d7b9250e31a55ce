/*
 * Runs one pager scroll picked by kind: 0 animates to the previous page, 1 to the next page, and
 * any other value runs ScrollBlock(2, 2, null) at default priority.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.MutatePriority as ScrollPriority
import androidx.compose.foundation.pager.PagerState as Pager

class PagerScrollCoroutine(private val kind: Int, private val pager: Pager) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                var integer: Int = pager.currentPage - 1
                // On the first or last page the move is skipped rather than sent past the edge.
                if (integer >= 0) {
                    pager.animateScrollToPage(integer)
                }
            }
            1 -> {
                var integer: Int = pager.currentPage + 1
                if (integer < pager.pageCount) {
                    pager.animateScrollToPage(integer)
                }
            }
            else -> pager.scroll(ScrollPriority.Default, ScrollBlock(2, 2, null))
        }
    }
}
