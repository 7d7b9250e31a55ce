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

    /** The element at index, or null when the list is null or the index is out of range. */
    public static Object getOrNull(int index, java.util.List list) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** asList(array) = ArraysKt.asList: a fixed-size list view. */
    public static java.util.List asList(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
