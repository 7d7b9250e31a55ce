/*
 * Java entry to Kotlin's collectionSizeOrDefault: a Collection gives its size, any other iterable
 * 10.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/** collectionSizeOrDefault(iterable) with default 10. */
public final class Iterables2 {
    private Iterables2() {
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
