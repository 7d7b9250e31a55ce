/*
 * Keeps the positions of visible lazy-list items in one coordinate space that stays consistent
 * across scrolls. update takes a SizeKey snapshot of the visible items, clears both maps whenever
 * the total item count changes, records each entry's depth in values, and stores each entry's
 * height plus a shift in lastOffsets. The shift comes from the visible entry whose width is 0, or
 * failing that from a visible entry already stored in lastOffsets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

public final class OffsetTracker {
    public final HashMap lastOffsets = new HashMap();
    public final HashMap values = new HashMap();
    public int generation = -1;
    public int offset;

    /**
     * Builds a SizeKey from the index, offset and size of each visible item, in visible order.
     */
    public static ArrayList entriesOf(LazyListState pass) {
        Iterable entries = (Iterable) pass.getLayoutInfo().getVisibleItemsInfo();
        ArrayList list = new ArrayList(CollectionCopy.sizeOrDefault(entries));
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            LazyListItemInfo messageItem = (LazyListItemInfo) iterator.next();
            list.add(new SizeKey(messageItem.getIndex(), messageItem.getOffset(), messageItem.getSize()));
        }
        return list;
    }

    public final void update(LazyListState pass) {
        int value = pass.getLayoutInfo().getTotalItemsCount();
        LazyListState measurements = pass;
        boolean isEmpty = measurements.getFirstVisibleItemIndex() == 0;
        boolean bothEmpty = isEmpty && measurements.getFirstVisibleItemScrollOffset() == 0;
        ArrayList entries = entriesOf(pass);
        HashMap map = this.lastOffsets;
        HashMap map2 = this.values;
        // The total item count acts as the generation. When it changes, the stored offsets belong
        // to a different list, so both maps are cleared.
        if (value != this.generation) {
            map.clear();
            map2.clear();
            this.generation = value;
        }
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            SizeKey sizeKey = (SizeKey) it.next();
            map2.put(sizeKey.width, sizeKey.depth);
        }
        // The entry with key 0 anchors the offsets when present
        SizeKey zeroKey = null;
        Iterator keyIterator = entries.iterator();
        while (keyIterator.hasNext()) {
            SizeKey candidate = (SizeKey) keyIterator.next();
            if (candidate.width == 0) {
                zeroKey = candidate;
                break;
            }
        }
        // offset takes the zero entry's height only at the very top of the list, when the first
        // visible index is 0 and the scroll offset is 0.
        if (bothEmpty && zeroKey != null) {
            this.offset = zeroKey.height;
        }
        int shift;
        if (zeroKey == null) {
            // Otherwise derive the shift from the first entry that was seen before
            Integer found = null;
            Iterator lookupIterator = entries.iterator();
            while (lookupIterator.hasNext()) {
                SizeKey entry = (SizeKey) lookupIterator.next();
                Integer last = (Integer) map.get(entry.width);
                Integer difference = last != null ? Integer.valueOf(last.intValue() - entry.height) : null;
                if (difference != null) {
                    found = difference;
                    break;
                }
            }
            // When no visible entry was stored before, lastOffsets keeps its old contents,
            // although values has already been updated.
            if (found == null) {
                return;
            }
            // For example, an entry stored as 180 and now at height -40 gives a shift of 220, so
            // another entry at height 60 is stored as 280.
            shift = found;
        } else {
            // Anchoring to the zero entry, heights of 120 and 300 are stored as 0 and 180.
            shift = -zeroKey.height;
        }
        Iterator storeIterator = entries.iterator();
        while (storeIterator.hasNext()) {
            SizeKey entry = (SizeKey) storeIterator.next();
            map.put(entry.width, Integer.valueOf(entry.height + shift));
        }
    }
}
