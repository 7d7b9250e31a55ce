/*
 * Set view over a SnapshotStateMap's entries. Iteration and size are read from the map on each
 * call, so the view follows later changes to the map.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.AbstractSet;
import java.util.Iterator;

public final class EntryView extends AbstractSet {

    public final SnapshotStateMap map;

    public EntryView(SnapshotStateMap map) {
        super();
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        return map.entrySet().iterator();
    }

    @Override
    public final int size() {
        return map.size();
    }
}
