/*
 * Immutable span of text with start and end indices and a group index. The three-argument
 * constructor sets groupIndex to -1 when no group is given.
 */
package unnamed;

public final class TokenSpan {
    public final int endIndex;
    public final int groupIndex;
    public final int startIndex;
    public final String text;

    public TokenSpan(int i, int i2, String str) {
        this.text = str;
        this.startIndex = i;
        this.endIndex = i2;
        this.groupIndex = -1;
    }

    public TokenSpan(String str, int i, int i2, int i3) {
        this.text = str;
        this.startIndex = i;
        this.endIndex = i2;
        this.groupIndex = i3;
    }
}
