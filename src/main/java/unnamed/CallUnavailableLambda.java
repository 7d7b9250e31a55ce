/*
 * Suspend lambda with two variants. invoke builds a fresh instance with the same variant and runs
 * its invokeSuspend on Unit, which first passes the argument to AppHelpers.throwIfFailure. invoke
 * then returns the fixed string for variant 0, or null for any other variant, without using the
 * fresh instance's result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CallUnavailableLambda extends SuspendStep implements ObjectFunction {
    public final int variant;

    public CallUnavailableLambda(int i, int i2, Continuation continuation) {
        super(i, continuation);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        switch (this.variant) {
            case 0:
                new CallUnavailableLambda(1, 0, continuation).invokeSuspend(Unit.INSTANCE);
                return "通话暂时不可用";
            default:
                new CallUnavailableLambda(1, 1, continuation).invokeSuspend(Unit.INSTANCE);
                return null;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                AppHelpers.throwIfFailure(obj);
                return "通话暂时不可用";
            default:
                AppHelpers.throwIfFailure(obj);
                return null;
        }
    }
}
