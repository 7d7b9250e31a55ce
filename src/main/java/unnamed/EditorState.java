package unnamed;

/** A text field's editing state as the selection code reads it: its value and its current layout. */
public class EditorState {
    public Value value;
    public TextLayoutLine layout;

    public EditorState(Value value, TextLayoutLine layout) {
        this.value = value;
        this.layout = layout;
    }

    public TextLayoutLine getLayout() {
        return layout;
    }

    /** The edited text. */
    public static final class Value {
        public final ye annotatedString;

        public Value(ye annotatedString) {
            this.annotatedString = annotatedString;
        }
    }
}
