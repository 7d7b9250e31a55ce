/*
 * A no-argument callback that resets a Compose state each time it runs, either to false or to
 * null, depending on the kind fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Function0 on a state: 11 closes (false), 12 clears (null). */
public final class StateUpdateLambda implements Action {
    public final MutableState state;
    public final int kind;

    public StateUpdateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 11:
                this.state.setValue(Boolean.FALSE);
                break;
            // Every kind but 11, not only 12, clears the state to null.
            default:
                this.state.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
