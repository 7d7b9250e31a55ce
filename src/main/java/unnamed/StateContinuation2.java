/*
 * Continuation for StateSource.process. invokeSuspend stores the resumed value, sets the top bit
 * of label as a resume marker and re-enters process with itself.
 */
package unnamed;

public final class StateContinuation2 extends ScopedTask {
    public ActionScope delegate;
    public SignalChannel source;
    public Object value;
    public int label;

    public StateContinuation2(TaskContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return StateSource.process(null, null, this);
    }
}
