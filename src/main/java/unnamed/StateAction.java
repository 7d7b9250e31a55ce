package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Callbacks on a Boolean state by kind: 1 toggles it (a tap on the call header shows or hides its details). */
public final class StateAction implements Action1 {
    public final int kind;
    public final MutableState state;

    public StateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object arg) {
        this.state.setValue(!Boolean.TRUE.equals(this.state.getValue()));
        return Unit.INSTANCE;
    }
}
