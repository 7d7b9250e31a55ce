package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function3;

/**
 * One entry of a lazy list built by StateTransitionTask kind 0 (the file's `new ItemAction(slot, item, 1)`; the
 * built ItemAction is another class): the shared slot composed with this entry's item (kind 1); kind 0 is the review
 * entry, whose slot (ComposableLambda2 kind 1) takes no item scope.
 */
public final class ListItemSlot implements Function3 {
    public final ComposableLambda slot;
    public final Object item;
    public final int kind;

    public ListItemSlot(ComposableLambda slot, Object item, int kind) {
        this.slot = slot;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind == 0) {
            return slot.invoke((Composer) composer, (int) (Integer) changed);
        }
        return slot.invoke(scope, item, (Composer) composer, (int) (Integer) changed);
    }
}
