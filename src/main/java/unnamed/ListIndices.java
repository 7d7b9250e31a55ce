/*
 * For an empty list lastIndex returns -1, and a null list throws.
 */
package unnamed;

import java.util.List;

/** lastIndex(list) = size - 1. */
public final class ListIndices {
    private ListIndices() {
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }
}
