/*
 * Wraps an ArrayList as a ListHolder whose equals and hashCode both defer to the list. Two holders
 * with the same elements in the same order are therefore equal and hash alike.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList implements ListHolder {
    public final ArrayList items;

    public ItemList(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object object0) {
        if (this == object0) {
            return true;
        }
        if (object0 instanceof ItemList) {
            return this.items.equals(((ItemList) object0).items);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }
}
