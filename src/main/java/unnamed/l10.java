/*
 * Static wrappers that let Java callers reach Kotlin's CollectionsKt list and iterable functions
 * as plain static calls. Most forward directly. A few add an unchecked cast, copy into a new list,
 * or turn mask bits into Kotlin's default arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Static holder of Kotlin's kotlin.collections (CollectionsKt) functions. */
public final class l10 {
    private l10() {
    }

    /** toSet(iterable). */
    public static <T> java.util.Set<T> T0(Iterable<? extends T> iterable) {
        // The unchecked cast only narrows the raw Set that CollectionsKt.toSet returns to the
        // caller's element type.
        return (java.util.Set<T>) CollectionsKt.toSet(iterable);
    }

    /** lastOrNull(list). */
    public static Object E0(List list) {
        // Returns null for an empty list instead of throwing. y0 does the same for the first
        // element.
        return CollectionsKt.lastOrNull(list);
    }

    /** first(list). */
    public static Object w0(List list) {
        // Throws NoSuchElementException on an empty list, as J0 does, so use y0 or E0 where the
        // list can be empty.
        return CollectionsKt.first(list);
    }

    /** last(list). */
    public static Object J0(List list) {
        return CollectionsKt.last(list);
    }

    /** firstOrNull(list). */
    public static Object y0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** drop(iterable, n). */
    public static List t0(Iterable iterable, int n) {
        return CollectionsKt.drop(iterable, n);
    }

    /** take(iterable, n). */
    public static List M0(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** distinct(iterable). */
    public static List s0(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** toList(iterable). */
    public static List Q0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** contains(iterable, element). */
    public static boolean r0(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** plus(collection, elements): a new list of both. */
    public static ArrayList H0(Collection first, Iterable second) {
        // Copying first into a fresh ArrayList leaves both inputs unchanged. addAll then appends
        // second in iteration order, so [1, 2] plus [3] gives [1, 2, 3].
        ArrayList result = new ArrayList(first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    /** joinToString(iterable, separator, prefix, postfix, limit, truncated, transform) with defaults (mask). */
    public static String C0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        // Each set mask bit swaps in Kotlin's default: bit 1 gives separator ", ", bit 2 gives
        // prefix "", bit 4 gives postfix "", and bit 32 gives no transform. Limit is fixed at -1
        // (no limit), so "..." is never appended. For example, mask 7 joins [a, b] as "a, b".
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
