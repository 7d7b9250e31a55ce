/*
 * A TextEdit that holds the two lengths of a surrounding-text deletion, one before and one after
 * the cursor. Its toString prints them under the DeleteSurroundingTextCommand name.
 */
package unnamed;

/** DeleteSurroundingTextCommand(lengthBeforeCursor, lengthAfterCursor). */
public final class DeleteSurroundingEdit extends TextEdit {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingEdit(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ")";
    }
}
