package unnamed;

import java.util.regex.Matcher;

/** One match of a regular expression: b() is its inclusive range, c its groups. */
public final class dp1 {
    public final Matcher a;
    public final cp1 c;
    private final CharSequence input;
    private final int start;
    private final int end;

    public dp1(Matcher matcher, CharSequence input) {
        this.a = matcher;
        this.input = input;
        this.start = matcher.start();
        this.end = matcher.end();
        int count = matcher.groupCount();
        ap1[] groups = new ap1[count + 1];
        for (int i = 0; i <= count; i++) {
            int groupStart = matcher.start(i);
            groups[i] = groupStart < 0 ? null : new ap1(matcher.group(i), new ib1(groupStart, matcher.end(i) - 1));
        }
        this.c = new cp1(groups);
    }

    /** The matched range (first..last index). */
    public ib1 b() {
        return new ib1(this.start, this.end - 1);
    }

    /** The matched text. */
    public String getValue() {
        return this.input.subSequence(this.start, this.end).toString();
    }

    /** The next match after this one, or null. */
    public dp1 next() {
        int from = this.end == this.start ? this.end + 1 : this.end;
        if (from > this.input.length()) {
            return null;
        }
        return h44.k(this.a.pattern().matcher(this.input), from, this.input);
    }
}
