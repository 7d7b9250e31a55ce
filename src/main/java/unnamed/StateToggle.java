package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Function0 on a Boolean state: 15 sets it true (open), 16 false (close). */
public final class StateToggle implements Action {
    public final MutableState state;
    public final int kind;

    public StateToggle(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.setValue(this.kind == 15);
        return Unit.INSTANCE;
    }
}
