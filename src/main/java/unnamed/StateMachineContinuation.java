/*
 * Continuation for BatchProcessor.processAll that keeps its label, job, iterator and result
 * between suspensions.
 */
package unnamed;

import java.util.Iterator;

public final class StateMachineContinuation extends ScopedTask {
    public String label;
    public TaskHandle job;
    public Iterator iterator;
    public Object result;
    public int resumeLabel;
    public final BatchProcessor owner;

    public StateMachineContinuation(BatchProcessor owner, ScopedTask request) {
        super(request);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit on resumeLabel before re-entering processAll with this same object.
        this.resumeLabel |= Integer.MIN_VALUE;
        return BatchProcessor.processAll(this.owner, null, this);
    }
}
