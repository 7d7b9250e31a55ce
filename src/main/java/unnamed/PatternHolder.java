package unnamed;

import java.util.regex.Pattern;

/** A compiled regular expression (SwitchTask kind 9 finds its first match in a text). */
public final class PatternHolder {
    public final Pattern pattern;

    public PatternHolder(Pattern pattern) {
        this.pattern = pattern;
    }
}
