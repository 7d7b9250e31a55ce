/*
 * A static holder for Kotlin's shared empty list; it cannot be instantiated.
 */
package unnamed;

import java.util.List;

/** Kotlin's shared empty collections. */
public final class EmptyCollections {
    public static final List EMPTY_LIST = kotlin.collections.CollectionsKt.emptyList();

    private EmptyCollections() {
    }
}
