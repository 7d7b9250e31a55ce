/*
 * On resume, invokeSuspend stores the result, sets the sign bit of label and calls
 * EqualityUtils.collectFlow again with this object as its continuation. Every other argument is
 * null or zero, and collectFlow's return value is passed straight back.
 */
package unnamed;

public final class FloatSuspendContinuation extends ScopedTask {
    public Function2 block;
    public ChangeTracker tracker;
    public SequenceState sequence;
    public ActionScope scope;
    public PositionHolder position;
    public float flowState;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return EqualityUtils.collectFlow(null, 0L, 0, null, this);
    }

    public FloatSuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
