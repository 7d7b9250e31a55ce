/*
 * Passes all six arguments unchanged to l10.C0, so Java callers reach it through a named method.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** joinToString with Kotlin's default-argument mask (as l10.C0). */
public final class Joiner {
    private Joiner() {
    }

    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return l10.C0(iterable, separator, prefix, postfix, transform, mask);
    }
}
