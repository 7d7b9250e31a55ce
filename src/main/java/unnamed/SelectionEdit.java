/*
 * A TextEdit holding the start and end offsets of a new selection, with a toString that prints
 * both values.
 */
package unnamed;

/** SetSelectionCommand(start, end). */
public final class SelectionEdit extends TextEdit {
    public final int start;
    public final int end;

    public SelectionEdit(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ")";
    }
}
