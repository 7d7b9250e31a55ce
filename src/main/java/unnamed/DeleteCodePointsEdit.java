/*
 * A TextEdit that holds how much text to delete before and after the cursor, counted in code
 * points. Its toString names the command and both lengths.
 */
package unnamed;

/** DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor, lengthAfterCursor). */
public final class DeleteCodePointsEdit extends TextEdit {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteCodePointsEdit(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ")";
    }
}
