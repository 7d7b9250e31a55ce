/*
 * Continuation for RequestScheduler.getResult. invokeSuspend stores the resumed value, sets the
 * top bit of label as a resume marker and re-enters getResult with itself.
 */
package unnamed;

public final class RetryContinuation extends ScopedTask {
    public Object result;
    public int label;
    public final RequestScheduler owner;

    public RetryContinuation(RequestScheduler scheduler, ScopedTask scopedTask) {
        super(scopedTask);
        this.owner = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getResult(null, this);
    }
}
