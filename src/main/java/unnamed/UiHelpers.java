package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** Static helpers (Kotlin collection builders, more added where callers need them). */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** setOf(elements): a read-only set keeping the iteration order. */
    public static Set setOf(Object... elements) {
        return SetsKt.setOf(elements);
    }

    /** listOf(elements). */
    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
