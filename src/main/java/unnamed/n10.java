package unnamed;

import kotlin.collections.CollectionsKt;

/** Static holder of Kotlin's kotlin.collections (CollectionsKt) functions. */
public final class n10 {
    private n10() {
    }

    /** The size of a collection, else 10 (initial capacity for a copy). */
    public static int i0(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
