/*
 * A static-only holder; the private constructor means INSTANCE is reached through the class alone.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** INSTANCE = kotlin's empty list. */
public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
