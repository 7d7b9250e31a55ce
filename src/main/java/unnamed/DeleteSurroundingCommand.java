/*
 * The constructor rejects negative lengths by reporting through ba1.a. a() computes an end past
 * the cursor end and a start before the cursor start, clamps both to the text bounds with an
 * int-overflow guard, and passes each range to buffer.a, the after-cursor range first. equals,
 * hashCode and toString depend only on the two lengths.
 */
package unnamed;

/**
 * Command that deletes the given number of characters before and after the current cursor position.
 */
public final class DeleteSurroundingCommand implements qo0 {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;

        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            ba1.a("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, " +
                    "were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public void a(ro0 buffer) {
        int selectionEnd = buffer.c;
        oq0 text = buffer.a;
        // For example, cursor end 5, length 3 and text length 6 give 8, which the min below clamps
        // to 6.
        int afterCursorEnd = selectionEnd + lengthAfterCursor;
        // On int overflow fall back to the text length
        if (((selectionEnd ^ afterCursorEnd) & (lengthAfterCursor ^ afterCursorEnd)) < 0) {
            afterCursorEnd = text.p();
        }
        buffer.a(buffer.c, Math.min(afterCursorEnd, text.p()));

        // Read only after the first call, so this start reflects the buffer as the after-cursor
        // step left it.
        int selectionStart = buffer.b;
        int beforeCursorStart = selectionStart - lengthBeforeCursor;
        // On int overflow fall back to the start of the text
        if (((selectionStart ^ beforeCursorStart) & (lengthBeforeCursor ^ selectionStart)) < 0) {
            beforeCursorStart = 0;
        }
        buffer.a(Math.max(0, beforeCursorStart), buffer.b);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof DeleteSurroundingCommand)) {
            return false;
        }

        DeleteSurroundingCommand otherCommand = (DeleteSurroundingCommand) o;
        return lengthBeforeCursor == otherCommand.lengthBeforeCursor
                && lengthAfterCursor == otherCommand.lengthAfterCursor;
    }

    @Override
    public int hashCode() {
        int result = lengthBeforeCursor;
        result = 31 * result + lengthAfterCursor;
        return result;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + lengthBeforeCursor
                + ", lengthAfterCursor=" + lengthAfterCursor
                + ')';
    }
}
