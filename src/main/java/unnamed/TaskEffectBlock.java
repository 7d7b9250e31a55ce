package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/** Effect of a shown practice task card (kind 1): while the screen is active, the card's showing is logged (logTaskEvent 1). */
public final class TaskEffectBlock implements Function2 {
    public final boolean active;
    public final PracticeViewModel vm;
    public final JSONObject task;
    public final JSONObject sentence;
    public final int kind;

    public TaskEffectBlock(boolean active, PracticeViewModel vm, JSONObject task, JSONObject sentence, Continuation completion, int kind) {
        this.active = active;
        this.vm = vm;
        this.task = task;
        this.sentence = sentence;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (this.active) {
            this.vm.logTaskEvent(1, this.task);
        }
        return Unit.INSTANCE;
    }
}
