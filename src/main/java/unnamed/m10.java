package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Static holder of Kotlin's kotlin.collections (CollectionsKt) functions. */
public final class m10 {
    private m10() {
    }

    /** listOf(elements). */
    public static List d0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** lastIndex of the list. */
    public static int c0(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void h0() {
        CollectionsKt.throwIndexOverflow();
    }
}
