package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Static helpers of Kotlin's kotlin.collections (more added where callers need them). */
public final class ListHelpers {
    private ListHelpers() {
    }

    /** The first element, or null for an empty list. */
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
