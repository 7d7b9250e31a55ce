/*
 * Receives pixel amounts from a flow and, for each positive one, scrolls the list to the tracked
 * item, pulled back by half the space the item leaves unused. A negative itemIndex turns it off.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import java.util.Iterator;

public final class ItemOffsetScroller implements FlowCollector {
    public final int itemIndex;
    public final LazyListState state;

    public ItemOffsetScroller(int itemIndex, LazyListState state) {
        this.itemIndex = itemIndex;
        this.state = state;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int offset = ((Number) obj).intValue();
        if (offset <= 0 || this.itemIndex < 0) {
            return VoidResult.INSTANCE;
        }
        LazyListState layoutPass = this.state;
        int index = this.itemIndex;
        // The item's size is used only if the item is among the currently visible items; otherwise
        // the search leaves item null.
        Iterator it = ((Iterable) layoutPass.getLayoutInfo().getVisibleItemsInfo()).iterator();
        Object item;
        while (true) {
            if (!it.hasNext()) {
                item = null;
                break;
            }
            item = it.next();
            if (((LazyListItemInfo) item).getIndex() == index) {
                break;
            }
        }
        LazyListItemInfo messageItem = (LazyListItemInfo) item;
        // Scrolls back by half of the space left over beside the visible item.
        int half = (offset - (messageItem != null ? messageItem.getSize() : 0)) / 2;
        Object result = layoutPass.scrollToItem(index, -(half >= 0 ? half : 0), continuation);
        // The suspension marker is passed through, so the caller suspends until the scroll
        // completes.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : VoidResult.INSTANCE;
    }
}
