/*
 * Java entry to Kotlin's CharSequence contains. With ignoreCase true, "Hello" contains "ELL".
 */
package unnamed;

import kotlin.text.StringsKt;

/** contains(text, other, ignoreCase) = StringsKt.contains. */
public final class TextSearch {
    private TextSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
