package unnamed;

import java.util.List;

/**
 * Key that pairs an int with a List; two keys are equal when their indexes match and their lists
 * are equal element by element, and the hash is 31 times the index hash plus the list hash.
 */
public final class IntListKey {
    public final int index;
    public final List items;

    public IntListKey(int i, List list) {
        this.index = i;
        this.items = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof IntListKey)) {
            IntListKey intListKey = (IntListKey) obj;
            return this.index == intListKey.index && this.items.equals(intListKey.items);
        }
        return false;
    }

    public final int hashCode() {
        return this.items.hashCode() + (Integer.hashCode(this.index) * 31);
    }
}
