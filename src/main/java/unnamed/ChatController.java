package unnamed;

/**
 * The chat input's controller (ComposeLambda kind 11 reads its text; ActionLambda2, SubmitBarLambda
 * and VoiceInputContent read more of it): smallest form, to be extended.
 */
public abstract class ChatController {
    /** The text typed so far. */
    public abstract String getText();

    /** Where edited input text goes (ActionLambda2 kind 22 writes the field's text through it). */
    public TextInput inputState;

    /** The text the controller holds now (the same as getText()). */
    public String currentText() {
        return getText();
    }

    /** Takes the input's edited text. */
    public interface TextInput {
        void update(String text);
    }

    /** The input's bounds in the window (DispatchFunction4 kind 18 updates it while attached). */
    public androidx.compose.ui.geometry.Rect offset;

    /** Whether the controller is detached (no longer updated); attached unless a subclass says otherwise. */
    public boolean isDetached() {
        return false;
    }

    /** (VoiceInputContent) Whether the input text shows as an editable field; not unless a subclass says so. */
    public boolean isEditing() {
        return false;
    }

    /** (VoiceInputContent) IDLE, or LISTENING while speech is taken; the input shows "正在听" with dots when not idle and empty. */
    public final androidx.compose.runtime.MutableState status = AppHelpers.mutableStateOf(ChatState.IDLE);

    /** (SubmitBarLambda) Whether the input holds a result to send (the cancel and send buttons show); not unless a subclass says so. */
    public boolean isReady() {
        return false;
    }

    /** (SubmitBarLambda) The input bar's cancel and send actions (set by the screen that owns the controller), and whether a send runs. */
    public kotlin.jvm.functions.Function0 cancelCallback;
    public kotlin.jvm.functions.Function0 onSend;
    public final androidx.compose.runtime.MutableState sendingState = AppHelpers.mutableStateOf(Boolean.FALSE);

    /** (NoteContentRenderer) whether the chat has messages in flight; the message rows are disabled while it has. */
    public boolean hasMessages() {
        return false;
    }
}
