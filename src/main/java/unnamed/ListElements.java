package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** lastOrNull(list); pickOrNull(list) = the first element or null (the id a text range starts in). */
public final class ListElements {
    private ListElements() {
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static Object pickOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
