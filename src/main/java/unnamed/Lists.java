/*
 * The generic signature keeps the element type, so callers get List<T> without casting.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** listOf(array) = CollectionsKt.listOf. */
public final class Lists {
    private Lists() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
