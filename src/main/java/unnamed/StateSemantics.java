/*
 * Semantics blocks for Compose nodes, chosen by kind; kind 20 reports a toggle's on/off state from
 * a Boolean state, and every other kind adds nothing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.state.ToggleableStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics blocks: 20 = toggleable state of a Boolean state (the acknowledge row); 13 = no properties (hidden text). */
public final class StateSemantics implements Function1<SemanticsPropertyReceiver, Unit> {
    public final MutableState state;
    public final int kind;

    public StateSemantics(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        if (this.kind == 20) {
            // The value is cast to Boolean and unboxed, so the state must hold a non-null Boolean;
            // true maps to On and false to Off.
            SemanticsPropertiesKt.setToggleableState(receiver, ToggleableStateKt.ToggleableState((Boolean) this.state.getValue()));
        }
        return Unit.INSTANCE;
    }
}
