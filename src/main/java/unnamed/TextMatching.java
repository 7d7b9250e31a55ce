/*
 * Static Java entry points to Kotlin's startsWith and endsWith on Strings. With ignoreCase true,
 * "Abc" starts with "ab".
 */
package unnamed;

import kotlin.text.StringsKt;

/** Static helpers of kotlin.text: startsWith / endsWith (String, String, ignoreCase). */
public final class TextMatching {
    private TextMatching() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
