package unnamed;

import kotlin.text.StringsKt;

/** Static helpers of Kotlin's kotlin.text (StringsKt, JVM part). */
public final class yh3 {
    private yh3() {
    }

    public static boolean B0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean u0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** equals(a, b) without ignoring case (both null counts as equal). */
    public static boolean v0(String a, String b) {
        return StringsKt.equals(a, b, false);
    }

    /** replace(text, old, new) without ignoring case. */
    public static String y0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
