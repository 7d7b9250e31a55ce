/*
 * A value type for one word and its optional phonetic text. Two segments are equal when both
 * fields match, and either field may be null.
 */
package unnamed;

/** An English word (en-word tag) and its phonetic text, or null. */
public final class WordSegment implements MarkupSegment {
    public final String word;
    public final String phonetic;

    public WordSegment(String word, String phonetic) {
        this.word = word;
        this.phonetic = phonetic;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordSegment)) {
            return false;
        }
        WordSegment that = (WordSegment) other;
        return ComposeHelpers.safeEquals(this.word, that.word) && ComposeHelpers.safeEquals(this.phonetic, that.phonetic);
    }

    @Override
    public int hashCode() {
        // This uses the usual 31-multiplier scheme and counts a null field as 0. For example, word
        // "a" with no phonetic text gives 0*31+97 = 97, then 97*31+0 = 3007.
        int result = 0;
        result = result * 31 + (this.word == null ? 0 : this.word.hashCode());
        result = result * 31 + (this.phonetic == null ? 0 : this.phonetic.hashCode());
        return result;
    }
}
