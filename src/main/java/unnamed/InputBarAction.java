package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The keyboard row's buttons by kind. 0 switches to hold-to-talk: keyboard mode off, keyboard
 * hidden, focus cleared, then onVoiceMode. 1 sends the message (nothing when blank), then hides the
 * keyboard and clears focus.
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
            this.onSend.invoke(message);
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
