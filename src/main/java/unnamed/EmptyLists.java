/*
 * Holds Kotlin's empty list under two names.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** INSTANCE = kotlin's empty list. */
public final class EmptyLists {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyLists() {
    }

    /**
     * This must stay below INSTANCE: static initializers run in text order, so placed earlier it
     * would read null.
     */
    public static final List EMPTY = INSTANCE;
}
