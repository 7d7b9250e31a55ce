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

    /** What StateTransitionTask kind 2 (a tap on the field) reads: focus, the pending handle, the value and its sender. */
    public boolean focused;
    public CancelHandle handle;
    public androidx.compose.runtime.MutableState valueStore;
    public ValueEmitter sender;
    public androidx.compose.runtime.MutableState selectionTypeState;

    public boolean isFocused() {
        return focused;
    }

    public SelectionType getSelectionType() {
        return (SelectionType) selectionTypeState.getValue();
    }

    /** The edited text. */
    public static final class Value {
        public final ye annotatedString;

        public Value(ye annotatedString) {
            this.annotatedString = annotatedString;
        }
    }
}
