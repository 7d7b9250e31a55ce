/*
 * Holds the arguments of one PracticeScreens.showSelectableRow call so Compose can run that call
 * again when its scope recomposes; invoke replays the stored text, selection flag, icon and click
 * action with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of PracticeScreens.showSelectableRow. */
public final class SelectableRowLambda implements Function2 {
    public final String text;
    public final boolean selected;
    public final String icon;
    public final Action onClick;
    public final int changed;
    public final int defaults;

    public SelectableRowLambda(String text, boolean selected, String icon, Action onClick, int changed, int defaults) {
        this.text = text;
        this.selected = selected;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set in the stored changed flags before updateChangedFlags adjusts them, while
        // the changedArg passed in is ignored and defaults is forwarded unchanged.
        PracticeScreens.showSelectableRow(this.text, this.selected, this.icon, this.onClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
