/*
 * Carries one sentence's text as a markup segment, with value equality on that text.
 */
package unnamed;

/** A sentence played without showing it (audio-blind tag). */
public final class BlindAudioSegment implements MarkupSegment {
    public final String text;

    public BlindAudioSegment(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlindAudioSegment)) {
            return false;
        }
        BlindAudioSegment that = (BlindAudioSegment) other;
        return ComposeHelpers.safeEquals(this.text, that.text);
    }

    @Override
    public int hashCode() {
        // Starting from 0, the result is just the text's hash code, or 0 for a null text, so
        // segments with equal text hash alike.
        int result = 0;
        result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
        return result;
    }
}
