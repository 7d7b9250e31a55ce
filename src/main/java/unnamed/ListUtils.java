package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** listOf(elements) = CollectionsKt.listOf. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
