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
}
