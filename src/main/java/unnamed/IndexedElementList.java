/*
 * Turns a subclass that supplies count() and elementAt(i) into a java.util.List: size() returns
 * count(), and remove(index) returns elementAt(index).
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedElementList extends AbstractList implements List, IndexedList {
    public IndexedElementList() {}

    @Override
    public final Object remove(int index) {
        return elementAt(index);
    }

    @Override
    public final int size() {
        return count();
    }

    public abstract int count();

    public abstract Object elementAt(int i);

    public IndexedElementList(int i) {}
}
