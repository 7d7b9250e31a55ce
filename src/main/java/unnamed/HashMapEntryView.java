/*
 * Set view over an IteratorSource map, where kind 0 acts as the entry set and any other kind as
 * the key set. Size, clear, membership and removal all read or write the backing map directly, so
 * changes made through the view show in the map and the other way round. Adding through either
 * view throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class HashMapEntryView extends MutableSetBase {

    public final int kind;

    public final IteratorSource map;

    public HashMapEntryView(int i, IteratorSource iteratorSource) {
        super();
        this.kind = i;
        this.map = iteratorSource;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                IteratorSource source = this.map;
                return source.entryCount;
            default:
                IteratorSource source2 = this.map;
                return source2.entryCount;
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                IteratorSource source = this.map;
                Object obj2 = source.get(key);
                // A null value counts as present only if the key really exists, so an entry (k,
                // null) does not match a missing key k; a non-null stored value is compared with
                // equals.
                return obj2 != null ? obj2.equals(entry.getValue()) : entry.getValue() == null && source.containsKey(entry.getKey());
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new DualModeIterator(this.map);
            default:
                // Key iteration builds a fresh array of eight ChildHolderImpl objects, each
                // constructed with 1, and gives it to a KeyIterator together with the map.
                ChildHolder[] children = new ChildHolder[8];
                for (int i = 0; i < 8; i++) {
                    children[i] = new ChildHolderImpl(1);
                }
                return new KeyIterator(this.map, children);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                // Entry removal hands the entry's key and value to the map's two-argument remove
                // and returns its result; an object that is not an entry returns false without
                // touching the map.
                return this.map.remove(entry.getKey(), entry.getValue());
            default:
                IteratorSource source = this.map;
                // containsKey is checked first so the result reflects whether the key was present
                // rather than what was removed; a key mapped to null still reports true.
                if (!source.containsKey(obj)) {
                    return false;
                }
                source.remove(obj);
                return true;
        }
    }
}
