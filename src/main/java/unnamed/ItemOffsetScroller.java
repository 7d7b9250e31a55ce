package unnamed;

import java.util.Iterator;

public final class ItemOffsetScroller implements ValueCollector {
    public final int itemIndex;
    public final LayoutPass state;

    public ItemOffsetScroller(int itemIndex, LayoutPass state) {
        this.itemIndex = itemIndex;
        this.state = state;
    }

    @Override
    public final Object emit(Object obj, SuspendContinuation continuation) {
        int offset = ((Number) obj).intValue();
        // A zero or negative offset, or a negative item index, leaves the list where it is.
        if (offset <= 0 || this.itemIndex < 0) {
            return VoidResult.INSTANCE;
        }
        LayoutPass layoutPass = this.state;
        int index = this.itemIndex;
        Iterator it = ((Iterable) layoutPass.layoutInfo().visibleItems).iterator();
        Object item;
        while (true) {
            if (!it.hasNext()) {
                item = null;
                break;
            }
            item = it.next();
            if (((MessageItem) item).index == index) {
                break;
            }
        }
        MessageItem messageItem = (MessageItem) item;
        // Scrolls back by half of the space left over beside the visible item.
        int half = (offset - (messageItem != null ? messageItem.size : 0)) / 2;
        // A negative half is clamped to 0, so the scroll amount is never positive.
        Object result = layoutPass.scrollToItem(index, -(half >= 0 ? half : 0), continuation);
        // The suspension marker is passed through so the caller suspends as well.
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : VoidResult.INSTANCE;
    }
}
