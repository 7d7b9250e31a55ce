/*
 * Restart lambda that Compose runs to recompose showItemList on its own, replaying the arguments
 * captured from the last call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ProfileScreenKt.showItemList. */
public final class ItemListRestart implements Function2<Composer, Integer, Unit> {
    public final List list;
    public final int selected;
    public final Function1 onSelect;
    public final boolean visible;
    public final Function0 onDismiss;
    /**
     * The changed flags of the original call, reused at every restart.
     */
    public final int changed;

    public ItemListRestart(List list, int selected, Function1 onSelect, boolean visible, Function0 onDismiss, int changed) {
        this.list = list;
        this.selected = selected;
        this.onSelect = onSelect;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // ORing in 1 marks the call as forced, and updateChangedFlags works out the rest from the
        // captured flags; the force argument is ignored.
        ProfileScreenKt.showItemList(this.list, this.selected, this.onSelect, this.visible, this.onDismiss, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
