/*
 * Holds the loop state of SubmissionRepository.syncDeletions across suspensions: the iterator,
 * index, count and current name. invokeSuspend records the resumed result, sets label's sign bit
 * and re-enters syncDeletions with this object.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends ScopedTask {
    public int index;
    public int count;
    public Iterator iterator;
    public String currentName;
    public Object result;
    public int label;
    public final SubmissionRepository repository;

    public IteratorContinuation(SubmissionRepository repository, ScopedTask continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncDeletions(this);
    }
}
