package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on a listed JSON item. kind 1 with a state (TermsContent): the item goes into the state.
 * kind 1 with two handlers (SeedListContent): a tap on the selected item runs the first (open),
 * on another item the second (select).
 */
public final class ItemClickAction implements Action {
    public final Object item;
    public final MutableState state;
    public final int kind;
    public final boolean selected;
    public final Function1 onSelected;
    public final Function1 onOther;

    public ItemClickAction(Object item, MutableState state, int kind) {
        this.item = item;
        this.state = state;
        this.kind = kind;
        this.selected = false;
        this.onSelected = null;
        this.onOther = null;
    }

    public ItemClickAction(boolean selected, Function1 onSelected, Function1 onOther, Object item, int kind) {
        this.item = item;
        this.state = null;
        this.kind = kind;
        this.selected = selected;
        this.onSelected = onSelected;
        this.onOther = onOther;
    }

    @Override
    public Object invoke() {
        if (state != null) {
            state.setValue(item);
        } else if (selected) {
            onSelected.invoke(item);
        } else {
            onOther.invoke(item);
        }
        return Unit.INSTANCE;
    }
}
