package unnamed;

import java.util.regex.Matcher;

/** Static helpers (regular expression matching, more added where callers need them). */
public final class h44 {
    private h44() {
    }

    /** The first match of matcher at or after from, or null. */
    public static dp1 k(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new dp1(matcher, input) : null;
    }

    /** ARGB int of a packed colour. */
    public static int U(long color) {
        return AppUtilsColors.toArgb(color);
    }
}
