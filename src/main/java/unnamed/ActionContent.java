package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content (Composer, changed) around one action, by kind. 3: the empty notebook's
 * button that starts practising ("去练习", chosen), full width under the title.
 */
public final class ActionContent implements Function2<Object, Object, Object> {
    public static final String PRACTICE_LABEL = "\u53bb\u7ec3\u4e60";

    public final Function0 action;
    public final int kind;

    public ActionContent(Function0 action, int kind) {
        this.action = action;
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
        Buttons.ActionButton(PRACTICE_LABEL, this.action, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 0L, 0L, true, false,
                composer, 0, 0x78);
        return Unit.INSTANCE;
    }
}
