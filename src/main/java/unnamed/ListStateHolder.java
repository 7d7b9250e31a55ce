package unnamed;

import java.util.List;

public final class ListStateHolder {
    public int itemIndex;
    public ListScrollState scrollState;
    public boolean reverse;
    public int lineCount;
    public float scrollOffset;

    /**
     * true gives the index after the last laid-out item, false the one before the first. The
     * result may be -1 or past the end, and items is assumed non-empty.
     */
    public static int getAdjacentIndex(ListLayoutInfo listLayoutInfo, boolean z) {
        if (z) {
            return ((MessageItem) CollectionUtils.last((List) listLayoutInfo.items)).index + 1;
        }
        return ((MessageItem) CollectionUtils.first((List) listLayoutInfo.items)).index - 1;
    }
}
