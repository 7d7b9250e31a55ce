package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Clears a boolean state, by kind: 17 hides the chat screen's overlay (its back handler). */
public final class FlagReset implements Lambda0 {
    public final MutableState state;
    public final int kind;

    public FlagReset(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
