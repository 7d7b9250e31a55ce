package unnamed;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

/** Static regular expression helpers. */
public final class RegexMatching {
    private RegexMatching() {
    }

    /** The first match of matcher at or after from, or null. */
    public static MatchResult find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? matcher.toMatchResult() : null;
    }
}
