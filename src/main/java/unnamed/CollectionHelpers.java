/*
 * Stateless static forwarders from Java to Kotlin collection functions; each method passes its
 * arguments straight on and returns the library's result.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections forms: joinToString with the $default mask (as l10.C0), toList, listOf(array). */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform,
            int mask) {
        return l10.C0(items, separator, prefix, postfix, transform, mask);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /**
     * The list is a fixed-size view backed by the array, so set() on it writes into the array and
     * add or remove throws.
     */
    public static List listOf(Object[] items) {
        return ArraysKt.asList(items);
    }

    /** (TranscriptBackdrops) the collection's size, else 10. */
    public static int collectionSizeOrDefault(Iterable iterable) {
        // Example: a three-element ArrayList gives 3, while an Iterable that is not a Collection
        // gives 10.
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
