/*
 * Resumption frame for StateSource.runSuspend: invokeSuspend stores the result, sets label's sign
 * bit and re-enters runSuspend with nulls and this frame.
 */
package unnamed;

public final class SuspendContinuation extends ScopedTask {
    public ValueRef ref;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return StateSource.runSuspend(null, null, this);
    }

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
