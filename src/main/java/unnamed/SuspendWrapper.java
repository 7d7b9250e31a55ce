/*
 * Resumption frame for CommonHelpers.emitSuspend: invokeSuspend stores the incoming result, sets
 * the top bit of label and calls emitSuspend again with this frame.
 */
package unnamed;

public final class SuspendWrapper extends ScopedTask {
    public FlowTarget target;
    public FlowSource source;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 (Integer.MIN_VALUE) and keeps the lower bits as they were.
        label |= 0x80000000;
        return CommonHelpers.emitSuspend(null, this);
    }

    public SuspendWrapper(Continuation continuation) {
        super(continuation);
    }
}
