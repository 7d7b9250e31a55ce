package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The coroutine body of an async typeface load (kind 9). */
public final class i5 implements Function2 {
    public final Unlisted pending;
    public final int kind;

    public i5(Unlisted pending, Object completion, int kind) {
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
