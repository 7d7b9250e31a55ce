package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A text field's selection as the magnifier reads it (SwitchTask kind 19): the dragged handle
 * (selectionMode, a SelectionMode), the cursor position, the text, the selection range (packed
 * start/end), the editor and the offset mapping between text and display.
 */
public class MagnifierSelection {
    public final MutableState selectionMode;
    public EditorState editor;
    public OffsetMap layoutHelper;
    public FloatPair cursorPosition;
    public ye text;
    public Flags range;

    public MagnifierSelection(MutableState selectionMode) {
        this.selectionMode = selectionMode;
    }

    /** Maps a text offset to its displayed offset. */
    public interface OffsetMap {
        int offsetToPosition(int offset);
    }

    /** A tap while a selection is shown (StateTransitionTask kind 2): the position it updates from. */
    public void update(FloatPair position) {
        cursorPosition = position;
    }

    public FloatPair getCursorPosition() {
        return cursorPosition;
    }

    public ye getText() {
        return text;
    }

    public Flags getRange() {
        return range;
    }
}
