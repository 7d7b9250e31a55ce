package unnamed;

import java.util.UUID;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The keyboard row's buttons by kind. 0 switches to hold-to-talk: keyboard mode off, keyboard
 * hidden, focus cleared, then onVoiceMode. 1 sends the message (nothing when blank) through the send callback
 * held in state, clears the text through onSend (the text's change callback), then hides the keyboard and
 * clears focus.
 */
public final class InputBarAction implements fz0 {
    public final Object first;
    public final Function1 onSend;
    public final SoftwareKeyboardController keyboard;
    public final FocusManager focus;
    public final MutableState textState;
    public final MutableState state;
    public final int kind;

    public InputBarAction(Object first, Function1 onSend, SoftwareKeyboardController keyboard, FocusManager focus, MutableState textState,
            MutableState state, int kind) {
        this.first = first;
        this.onSend = onSend;
        this.keyboard = keyboard;
        this.focus = focus;
        this.textState = textState;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind == 0) {
            this.state.setValue(Boolean.FALSE);
            hideKeyboard();
            Function0 onVoiceMode = (Function0) this.first;
            if (onVoiceMode != null) {
                onVoiceMode.invoke();
            }
        } else {
            String message = (String) this.first;
            if (message == null || rh3.O0(message)) {
                return Unit.INSTANCE;
            }
            // The message goes out under a new id through the bar's send callback (the one a
            // recognised recording also goes through); the text is then cleared.
            ((Function2) this.state.getValue()).invoke(UUID.randomUUID().toString(), message);
            this.onSend.invoke("");
            hideKeyboard();
        }
        return Unit.INSTANCE;
    }

    private void hideKeyboard() {
        if (this.keyboard != null) {
            this.keyboard.hide();
        }
        if (this.focus != null) {
            this.focus.clearFocus(false);
        }
    }
}
