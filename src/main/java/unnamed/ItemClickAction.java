package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click on a listed JSON item (kind 1, TermsContent): the item goes into the state. */
public final class ItemClickAction implements Function0<Object> {
    public final Object item;
    public final MutableState state;
    public final int kind;

    public ItemClickAction(Object item, MutableState state, int kind) {
        this.item = item;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(item);
        return Unit.INSTANCE;
    }
}
