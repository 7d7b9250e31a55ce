/*
 * A continuation that resumes a suspended execute call on its LayoutPass. invokeSuspend stores the
 * result and re-enters execute with null arguments and itself; the remaining fields keep saved
 * state between suspensions.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase {
    public final LayoutPass repository;
    public SuspendLambda stateFlow;
    public Object result;
    public PendingEntry dataStore;
    public int labelBits;

    public ResumableContinuation(LayoutPass repository, Continuation2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.labelBits |= 0x80000000;
        return this.repository.execute(null, null, this);
    }
}
