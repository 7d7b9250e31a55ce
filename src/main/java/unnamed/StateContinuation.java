/*
 * Continuation frame for FlowCollectorAdapter.emit. On resume it keeps the result and sets the
 * sign bit of label to mark a resumption. It then calls emit again with a null value and itself.
 */
package unnamed;

public final class StateContinuation extends ScopedTask {
    public Object result;
    public int label;
    public final FlowCollectorAdapter owner;

    public StateContinuation(FlowCollectorAdapter parameterFlowCollectorAdapter, Continuation continuation) {
        super(continuation);
        this.owner = parameterFlowCollectorAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
