/*
 * Holds one piece of transcript text as a MarkupSegment value, equal to any other PlainSegment
 * whose text is equal.
 */
package unnamed;

/** Plain transcript text. */
public final class PlainSegment implements MarkupSegment {
    public final String text;

    public PlainSegment(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlainSegment)) {
            return false;
        }
        PlainSegment that = (PlainSegment) other;
        return ComposeHelpers.safeEquals(this.text, that.text);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starting from 0, the result is just the text's hash, or 0 when text is null.
        result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
        return result;
    }
}
