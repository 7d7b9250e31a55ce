package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Small actions on a state by kind: 10 = the dialog flag is cleared (the dialog closes). */
public final class ViewHelper implements Action {
    public final MutableState state;
    public final int kind;

    public ViewHelper(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
