/*
 * Holds mutable scroll and position fields for a lazy list, plus a helper that finds the item
 * index just outside the visible range in either direction.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import java.util.List;

public final class ListStateHolder {
    public int itemIndex;
    public LazyListState scrollState;
    public boolean reverse;
    public int lineCount;
    public float scrollOffset;

    /**
     * With z true, returns one past the last visible index, otherwise one before the first;
     * visible items 4..9 give 10 or 3. The result can be -1, and an empty visible list makes first
     * or last throw.
     */
    public static int getAdjacentIndex(LazyListLayoutInfo listLayoutInfo, boolean z) {
        if (z) {
            return ((LazyListItemInfo) CollectionsKt.last((List) listLayoutInfo.getVisibleItemsInfo())).getIndex() + 1;
        }
        return ((LazyListItemInfo) CollectionsKt.first((List) listLayoutInfo.getVisibleItemsInfo())).getIndex() - 1;
    }
}
