package unnamed;

import kotlin.text.StringsKt;

/** Static helpers of Kotlin's kotlin.text (StringsKt). */
public final class rh3 {
    private rh3() {
    }

    public static boolean O0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence h1(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence i1(CharSequence text) {
        return StringsKt.trimStart(text);
    }

    public static boolean F0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean E0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** lastIndexOf(text, c) with startIndex and ignoreCase left at their defaults (mask). */
    public static int Q0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    /** lastIndexOf(text, other) with startIndex and ignoreCase left at their defaults. */
    public static int P0(int mask, CharSequence text, String other) {
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }

    /** take(text, n): the first n characters. */
    public static String g1(int n, String text) {
        return StringsKt.take(text, n);
    }
}
