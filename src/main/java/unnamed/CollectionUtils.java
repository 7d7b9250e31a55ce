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
    public static List asList(Object... elements) {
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

    /** sizeOrDefault(it) = CollectionsKt.collectionSizeOrDefault(it, 10). */
    public static int sizeOrDefault(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /** The index of the last element (-1 for an empty list). */
    public static int lastIndex(java.util.List list) {
        return list.size() - 1;
    }

    /** joinToString(items, separator, prefix?, postfix?, transform?, mask): null prefix/postfix are "". */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", transform);
    }

    /** the size of a collection (an IndexRange counts its ints), else 10. */
    public static int sizeOf(Iterable items) {
        if (items instanceof IndexRange) {
            return ((IndexRange) items).size();
        }
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : 10;
    }

    /** first element or null (CollectionsKt.firstOrNull). */
    public static Object firstOrNull(java.util.List items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    /** all but the first n (CollectionsKt.drop). */
    public static java.util.List drop(Iterable items, int n) {
        return kotlin.collections.CollectionsKt.drop(items, n);
    }

    /** the first n (CollectionsKt.take). */
    public static java.util.List take(Iterable items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }
}
