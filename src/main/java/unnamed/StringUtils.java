package unnamed;

import kotlin.text.StringsKt;

/** String helpers: isBlank. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trimmed(s) = kotlin.text.StringsKt.trim(s). */
    public static CharSequence trimmed(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    /** True when text holds the character (StringsKt.contains(CharSequence, char)). */
    public static boolean containsChar(String text, char c) {
        return StringsKt.contains((CharSequence) text, c, false);
    }

    /** (ComposeRowContent) text without surrounding whitespace. */
    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
