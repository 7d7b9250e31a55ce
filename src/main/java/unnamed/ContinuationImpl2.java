/*
 * Holds the saved state of a suspended ScopedFlowCollector.emit call and resumes it with the
 * delivered result.
 */
package unnamed;

public final class ContinuationImpl2 extends ScopedTask {
    public Object capturedValue;
    public ScopedFlowCollector captured;
    public Object result;
    public int stateBits;
    public final ScopedFlowCollector owner;

    public ContinuationImpl2(ScopedFlowCollector scopedFlowCollector, Continuation2 continuation2) {
        super(continuation2);
        this.owner = scopedFlowCollector;
    }

    @Override // unnamed.ScopedTask
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of stateBits tells emit that it is resuming with result rather than
        // starting afresh.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
