package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A coroutine body on a sheet state (ActionRunner kind 24 launches kind 8). */
public final class wj implements Function2 {
    public final p73 state;
    public final int kind;

    public wj(p73 state, Object completion, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
