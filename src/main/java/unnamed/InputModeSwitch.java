package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Switches the input bar to the keyboard (kind 0): keyboard mode on, and focus asked for the field. */
public final class InputModeSwitch implements fz0 {
    public final MutableState textState;
    public final MutableState keyboardMode;
    public final MutableState focusState;
    public final int kind;

    public InputModeSwitch(MutableState textState, MutableState keyboardMode, MutableState focusState, int kind) {
        this.textState = textState;
        this.keyboardMode = keyboardMode;
        this.focusState = focusState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.keyboardMode.setValue(Boolean.TRUE);
        this.focusState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
