package unnamed;

import java.util.regex.Pattern;

/** A compiled regular expression (flags as java.util.regex.Pattern flags). */
public final class UrlPattern {
    public final Pattern pattern;

    public UrlPattern(int flags, String regex) {
        this.pattern = Pattern.compile(regex, flags);
    }
}
