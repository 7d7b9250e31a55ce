package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Effect of the daily plan (kind 1): while the screen is active, today's plan is refreshed (PracticeViewModel.refreshDaily). */
public final class LoadDailyBlock implements Function2 {
    public final boolean active;
    public final PracticeViewModel vm;
    public final int kind;

    public LoadDailyBlock(boolean active, PracticeViewModel vm, Continuation completion, int kind) {
        this.active = active;
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (!this.active) {
            return Unit.INSTANCE;
        }
        return this.vm.refreshDaily((Continuation) completion);
    }
}
