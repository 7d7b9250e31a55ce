/*
 * Composable menu body: on each call it either skips its group or emits the single menu item with
 * a fixed label, a StateToggle over menuOpen and onMore as the click action.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The topic toolbar's menu: one item that closes the menu and runs onMore. */
public final class ToggleLambda implements Function2 {
    public final Function0 onMore;
    public final MutableState menuOpen;

    public ToggleLambda(Function0 onMore, MutableState menuOpen) {
        this.onMore = onMore;
        this.menuOpen = menuOpen;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Low two flag bits equal to 2 together with a skipping composer let the previous output
        // stand instead of emitting the item again.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AppViews.menuItem("\u7ed3\u675f\u8bdd\u9898", new StateToggle(this.menuOpen, 16), this.onMore, composer, 0);
        return Unit.INSTANCE;
    }
}
