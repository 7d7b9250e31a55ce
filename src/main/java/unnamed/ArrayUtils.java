package unnamed;

import java.util.List;

/** Static array helpers (kotlin.collections), more added where callers need them. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** listOfNotNull(elements): the non-null elements in order. */
    public static List nonNullList(Object[] elements) {
        return ul.i0(elements);
    }

    /** fill(array, value): every element set to value. */
    public static void fill(Object[] array, Object value) {
        java.util.Arrays.fill(array, value);
    }
}
