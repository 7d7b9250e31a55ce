/*
 * Presents the values of an IndexedMap as a live Collection. Reads, removals and clear go straight
 * to the map by index, while add and addAll are refused because a value cannot be inserted without
 * a key.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection implements Collection {
    public final IndexedMap backingList;

    public MapValuesCollection(IndexedMap backingList) {
        this.backingList = backingList;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backingList.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership is decided by indexOfValue, so equality follows whatever comparison that
        // method uses.
        return this.backingList.indexOfValue(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.backingList.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ValuesIterator(this.backingList, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        SimpleIndexedMap map = this.backingList;
        int index = map.indexOfValue(obj);
        if (index >= 0) {
            // Only the entry at the index that indexOfValue reports is removed. Other entries with
            // an equal value stay.
            map.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        SimpleIndexedMap map = this.backingList;
        int count = map.count;
        boolean changed = false;
        // After each removal, i steps back and count shrinks, so the entry now in slot i is
        // checked next. Example: removing {a} from [a, b, a] removes index 0 to give [b, a],
        // checks b again at 0, then removes a at 1, leaving [b].
        for (int i = 0; i < count; i++) {
            if (collection.contains(map.valueAt(i))) {
                map.removeAt(i);
                i--;
                count--;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        SimpleIndexedMap map = this.backingList;
        int count = map.count;
        boolean changed = false;
        // Uses the same index walk as removeAll, with the test inverted.
        for (int i = 0; i < count; i++) {
            if (!collection.contains(map.valueAt(i))) {
                map.removeAt(i);
                i--;
                count--;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        // The size is read directly from the map's count field.
        return this.backingList.count;
    }

    @Override
    public final Object[] toArray() {
        SimpleIndexedMap map = this.backingList;
        int count = map.count;
        Object[] array = new Object[count];
        for (int i = 0; i < count; i++) {
            array[i] = map.valueAt(i);
        }
        return array;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        SimpleIndexedMap map = this.backingList;
        int count = map.count;
        if (array.length < count) {
            // A too-small array is replaced by a new one of the same component type and exact
            // size.
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), count);
        }
        for (int i = 0; i < count; i++) {
            array[i] = map.valueAt(i);
        }
        if (array.length > count) {
            // When the given array is longer, the slot after the last value is set to null, as the
            // Collection contract requires.
            array[count] = null;
        }
        return array;
    }
}
