package unnamed;

import kotlin.jvm.functions.Function1;

/** joinToString(iterable, separator, prefix, postfix, transform, mask) with kotlin defaults for masked arguments (l10.C0). */
public final class ListFormatting {
    private ListFormatting() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform,
            int mask) {
        return l10.C0(items, separator, prefix, postfix, transform, mask);
    }
}
