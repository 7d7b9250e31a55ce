package unnamed;

import kotlin.text.StringsKt;

/** Static holder of kotlin.text.StringsKt checks; add members as needed. */
public final class StringChecks {
    private StringChecks() {
    }

    /** isBlank(text): empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** True when the text has a non-blank character. */
    public static boolean hasText(CharSequence text) {
        return text != null && !kotlin.text.StringsKt.isBlank(text);
    }
}
