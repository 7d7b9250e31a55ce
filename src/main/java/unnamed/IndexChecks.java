package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list index helpers as SeedListContent names them. */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
