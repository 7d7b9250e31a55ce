/*
 * Resumption state for a suspending call into ComposeUtils.delayOrNull. On resume it stores the
 * result, sets label's sign bit and calls delayOrNull again with itself.
 */
package unnamed;

public final class ContinuationState extends ScopedTask {
    public FileHolder flow;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ComposeUtils.delayOrNull(0L, null, this);
    }

    public ContinuationState(TaskContinuation continuation) {
        super(continuation);
    }
}
