package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text forms: replaceText(s, old, new) = StringsKt.replace (case-sensitive). */
public final class NumberParser {
    private NumberParser() {
    }

    public static String replaceText(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** replaceAll(s, old, new) = s.replace(old, new) (every occurrence, case-sensitive). */
    public static String replaceAll(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** startsWithAt(s, prefix, index, ignoreCase) = StringsKt.startsWith(s, prefix, index, ignoreCase). */
    public static boolean startsWithAt(String text, String prefix, int index, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, index, ignoreCase);
    }

    /** (ContentCardsKt) = replaceText. */
    public static String replace(String text, String oldValue, String newValue) {
        return replaceText(text, oldValue, newValue);
    }

    /** (VoiceInputContent) text repeated n times. */
    public static String repeat(int n, String text) {
        return StringsKt.repeat(text, n);
    }
}
