package unnamed;

import kotlin.text.StringsKt;

/** Static helpers of Kotlin's kotlin.text (more added where callers need them). */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
