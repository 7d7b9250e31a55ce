package unnamed;

import java.util.ArrayList;

/**
 * KeyType around an ArrayList whose equality and hash come only from the list, so wrappers of
 * lists with equal elements are equal keys.
 */
public final class ListWrapper implements KeyType {
    public final ArrayList items;

    public ListWrapper(ArrayList arrayList) {
        this.items = arrayList;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ListWrapper) && this.items.equals(((ListWrapper) obj).items));
    }

    public final int hashCode() {
        return this.items.hashCode();
    }
}
