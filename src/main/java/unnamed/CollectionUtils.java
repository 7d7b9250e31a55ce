package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Static helpers of Kotlin's kotlin.collections (more added where callers need them). */
public class CollectionUtils {
    protected CollectionUtils() {
    }

    /** listOf(elements). */
    public static List d0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(elements). */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** asList(array): a list view of the array. */
    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** The first element, or null for an empty array. */
    public static Object firstOrNull(Object[] elements) {
        return ArraysKt.firstOrNull(elements);
    }

    /** toList(array): a new list of the elements. */
    public static List toList(Object[] elements) {
        return ArraysKt.toList(elements);
    }

    /** toList(iterable): a new list of the elements. */
    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
