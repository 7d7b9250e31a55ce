package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** A regular expression (Kotlin's Regex form): b is the compiled Pattern. */
public final class s91 {
    public final Pattern b;

    public s91(String pattern) {
        this.b = Pattern.compile(pattern);
    }

    /** findAll(regex, input): the successive matches from the start. */
    public static Sequence a(s91 regex, CharSequence input) {
        Matcher matcher = regex.b.matcher(input);
        dp1 first = h44.k(matcher, 0, input);
        return SequencesKt.generateSequence(first, match -> ((dp1) match).next());
    }

    @Override
    public String toString() {
        return this.b.toString();
    }
}
