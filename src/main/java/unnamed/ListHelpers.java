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

    /** adds all of items to target (CollectionsKt.addAll). */
    public static boolean addAllTo(java.util.Collection target, java.util.List items) {
        return target.addAll(items);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** A one-element list (CollectionsKt.listOf). */
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** (ContentCardsKt, TranscriptBackdrops) the list of an array's elements (CollectionsKt.listOf(vararg)). */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** (TranscriptBackdrops) the index-overflow throw of forEachIndexed. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
