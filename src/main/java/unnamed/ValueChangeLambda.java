package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Focus-change callbacks by kind: 0 = the input field's focus: the focused state follows it, then
 * the field's own callback gets it.
 */
public final class ValueChangeLambda implements Function1<Object, Unit> {
    public final Function1 callback;
    public final MutableState state;
    public final int kind;

    public ValueChangeLambda(Function1 callback, MutableState state, int kind) {
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        FocusState focus = (FocusState) value;
        this.state.setValue(Boolean.valueOf(focus.isFocused()));
        // The callback hears whether the field is focused (SpeechInputUi's default, ActionHandler
        // kind 7, reads a Boolean).
        if (this.callback != null) {
            this.callback.invoke(Boolean.valueOf(focus.isFocused()));
        }
        return Unit.INSTANCE;
    }
}
