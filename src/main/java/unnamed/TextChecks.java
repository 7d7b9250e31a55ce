/*
 * Exposes Kotlin's isBlank to Java as a static call on any CharSequence.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Static text checks (kotlin.text). */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
