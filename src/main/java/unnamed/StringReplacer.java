package unnamed;

import kotlin.text.StringsKt;

/** Static helpers of Kotlin's kotlin.text. */
public final class StringReplacer {
    private StringReplacer() {
    }

    /** replace(text, old, new) without ignoring case. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
