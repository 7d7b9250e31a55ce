/*
 * Continuation state for PendingStore.process, carrying the store, collector, request, job and
 * current item across suspension.
 */
package unnamed;

public final class SuspendingRequest extends ScopedTask {

    public PendingStore store;

    public jv0 collector;

    public PendingRequest request;

    public bd1 job;

    public Object item;

    public Object result;

    public int label;

    public final PendingStore owner;

    public SuspendingRequest(PendingStore pendingStore, za continuation) {
        super(continuation);
        this.owner = pendingStore;
    }

    // Stores the result and re-enters the suspended call.
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The return value of process is dropped and COROUTINE_SUSPENDED is always returned, so
        // the caller treats this step as still suspended.
        this.owner.process(null, this);
        return td0.COROUTINE_SUSPENDED;
    }
}
