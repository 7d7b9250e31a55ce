package unnamed;

/** Capacity hints for new lists: sizeOrDefault(it) = CollectionsKt.collectionSizeOrDefault(it, 10). */
public final class SizeHints {
    private SizeHints() {
    }

    public static int sizeOrDefault(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
