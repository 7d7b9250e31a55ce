package unnamed;

import kotlin.text.StringsKt;

/** Static helpers of Kotlin's kotlin.text (more added where callers need them). */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
