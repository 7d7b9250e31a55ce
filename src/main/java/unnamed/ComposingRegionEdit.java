/*
 * An immutable text edit that carries the start and end offsets of a composing region; toString
 * prints them in SetComposingRegionCommand form.
 */
package unnamed;

/** SetComposingRegionCommand(start, end). */
public final class ComposingRegionEdit extends TextEdit {
    public final int start;
    public final int end;

    public ComposingRegionEdit(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ")";
    }
}
