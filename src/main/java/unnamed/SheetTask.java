package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The task launched for a sheet (launched body; smallest form). */
public final class SheetTask implements Function2 {
    public final Object target;
    public final Object continuation;
    public final int kind;

    public SheetTask(Object target, Object continuation, int kind) {
        this.target = target;
        this.continuation = continuation;
        this.kind = kind;
    }

    /** (scope, continuation): the work itself is not in the folder. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
