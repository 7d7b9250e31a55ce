package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click of a filter chip (SentenceCardsKt.ProgressCard): a chip that is not selected yet, or one
 * with an indicator (flag: its options open from it), gives a haptic tick through handler; then
 * the chip's action runs.
 */
public final class ChipClickAction implements Action {
    public final boolean selected;
    public final boolean flag;
    public final Function1 handler;
    public final Function0 action;

    public ChipClickAction(boolean selected, boolean flag, Function1 handler, Function0 action) {
        this.selected = selected;
        this.flag = flag;
        this.handler = handler;
        this.action = action;
    }

    @Override
    public Object invoke() {
        if (!this.selected || this.flag) {
            this.handler.invoke(Unit.INSTANCE);
        }
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
