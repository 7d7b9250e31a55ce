/*
 * Builds a semantics block for accessibility services: each call reads a Boolean state and writes
 * onto the node a text chosen by that value and by the kind.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics blocks reading a Boolean state: 22 expanded/collapsed card, 23 translation shown/hidden. */
public final class StateReader implements Function1 {
    public final State state;
    public final int kind;

    public StateReader(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        // Anything but Boolean.TRUE, null included, counts as off, so an unset state gets the
        // second literal of each pair.
        boolean on = Boolean.TRUE.equals(this.state.getValue());
        SemanticsPropertyReceiver r = (SemanticsPropertyReceiver) receiver;
        switch (this.kind) {
            case 22:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setStateDescription(r, on ? "\u5df2\u5c55\u5f00" : "\u5df2\u6536\u8d77");
                break;
            // Every kind other than 22 lands here, not only 23, so it sets a content description
            // rather than a state description.
            default:
                DialogTexts.setContentDescription(r, on ? "\u9690\u85cf\u7ffb\u8bd1" : "\u663e\u793a\u7ffb\u8bd1");
                break;
        }
        return Unit.INSTANCE;
    }
}
