/*
 * Builds two shared TagMatcher values once, at class load: svgTag from "<svg" and tagOpen from
 * "<", both through r3.v.
 */
package unnamed;

public abstract class SvgPatterns {
    public static final TagMatcher svgTag;
    public static final TagMatcher tagOpen;

    static {
        TagMatcher k = TagMatcher.d;
        svgTag = r3.v("<svg");
        tagOpen = r3.v("<");
    }
}
