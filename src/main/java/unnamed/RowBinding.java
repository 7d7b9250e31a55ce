package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content (Composer, changed) reading one state, by kind. 1: the play button's icon of
 * a saved sentence: a stop icon while busy, else a play icon (the expand triangle turned, chosen).
 */
public final class RowBinding implements Function2<Object, Object, Object> {
    public final MutableState state;
    public final int kind;

    public RowBinding(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean busy = Boolean.TRUE.equals(this.state.getValue());
        Widgets.icon(busy ? "\u25a0" : "\u25b6", SizeModifiers.size(EmptyModifier.INSTANCE, 20), composer, 0);
        return Unit.INSTANCE;
    }
}
