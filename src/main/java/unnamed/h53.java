package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A coroutine body on a j53 (ActionRunner's default kind launches it). */
public final class h53 implements Function2 {
    public final j53 state;

    public h53(j53 state, Object completion) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
