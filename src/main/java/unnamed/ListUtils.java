package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import java.util.Comparator;

/** listOf(elements) = CollectionsKt.listOf. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** CollectionsKt.sortedWith(iterable, comparator). */
    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
