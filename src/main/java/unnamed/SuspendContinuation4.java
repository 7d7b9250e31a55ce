/*
 * Continuation state for OffsetController.animateToAnchor. On resume it stores the result, sets
 * the sign bit of label to mark the call as resumed, and re-enters animateToAnchor with itself.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final OffsetController owner;

    public SuspendContinuation4(OffsetController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 1 << 31;
        return this.owner.animateToAnchor(null, null, null, this);
    }
}
