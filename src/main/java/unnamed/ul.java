package unnamed;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

/** Static holder of Kotlin's kotlin.collections (ArraysKt) functions. */
public final class ul {
    private ul() {
    }

    /** filterNotNull(array): the non-null elements in order. */
    public static ArrayList i0(Object[] elements) {
        return (ArrayList) ArraysKt.filterNotNullTo(elements, new ArrayList());
    }

    /** ArraysKt.asList. */
    public static java.util.List U(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
