package unnamed;

/** Set the composing text with a new cursor position. */
public final class ComposingTextEdit extends TextEdit {
    public final Text text;
    public final int newCursorPosition;

    public ComposingTextEdit(String text, int newCursorPosition) {
        this.text = new Text(text);
        this.newCursorPosition = newCursorPosition;
    }
}
