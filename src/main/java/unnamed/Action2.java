package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One-argument callbacks by kind: 1 = the argument is dropped and the action runs. */
public final class Action2 implements Function1<Object, Unit> {
    public final int kind;
    public final Action action;

    public Action2(int kind, Action action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Unit invoke(Object value) {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
