/*
 * Value type for one TTS markup segment; equality and hashing use both text and note, so two
 * segments with the same sentence but different notes differ.
 */
package unnamed;

/** A sentence read by TTS (audio-tts tag) and the note in parentheses after it, or null. */
public final class TtsSegment implements MarkupSegment {
    public final String text;
    public final String note;

    public TtsSegment(String text, String note) {
        this.text = text;
        this.note = note;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TtsSegment)) {
            return false;
        }
        TtsSegment that = (TtsSegment) other;
        return ComposeHelpers.safeEquals(this.text, that.text) && ComposeHelpers.safeEquals(this.note, that.note);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null field adds 0: text hashing to h with a null note gives (0*31+h)*31+0 = 31h.
        result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
        result = result * 31 + (this.note == null ? 0 : this.note.hashCode());
        return result;
    }
}
