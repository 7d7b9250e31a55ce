/*
 * Static holder whose methods all return the same value: the starting capacity for copying an
 * Iterable.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/** Static holder: the initial capacity of a copy of an Iterable (collectionSizeOrDefault(it, 10)). */
public final class CollectionCopy {
    private CollectionCopy() {
    }

    public static int sizeOf(Iterable iterable) {
        // A Collection gives its size, so a list of 3 gives 3; any other Iterable gives the
        // default 10.
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static int sizeOrDefault(Iterable iterable) {
        return sizeOf(iterable);
    }

    public static int sizeHint(Iterable iterable) {
        return sizeOf(iterable);
    }

    public static int copyOf(Iterable iterable) {
        return sizeOf(iterable);
    }

    public static int i0(Iterable iterable) {
        return sizeOf(iterable);
    }

    public static int size(Iterable iterable) {
        return sizeOf(iterable);
    }
}
