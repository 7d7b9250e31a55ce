/*
 * A BaseTask that holds a Decoration scope, taken from the completion when none is given, plus a
 * waiter reference. cancel() uses the waiter to cancel a pending continuation and then stores
 * ALREADY_COMPLETE in it.
 */
package unnamed;

public abstract class ScopedTask extends BaseTask {

    public transient Resumable waiter;
    public final Decoration scope;

    @Override
    public Decoration getScope() {
        Decoration decoration = this.scope;
        // Fails in checkNotNull when the scope is null, for example when the task was built from a
        // null completion.
        Checks.checkNotNull(decoration);
        return decoration;
    }

    @Override
    public void cancel() {
        Object localWaiter = waiter;
        if (localWaiter != null && localWaiter != this) {
            // Requires the scope to hold a job element under JOB_KEY; checkNotNull fails
            // otherwise.
            ContextElement element = getScope().get(NoteHistoryCodec.JOB_KEY);
            Checks.checkNotNull(element);
            JobHandle handle = (JobHandle) element;
            // busy-wait while the slot still holds the pending marker
        while (ReusableContinuation.reusableUpdater.get((ReusableContinuation) localWaiter) == Indicator.PENDING) {}
            // Once the marker is gone, only a CancellableWaiter state gets cancelSelf; any other
            // state is left as it is.
            Object state = ReusableContinuation.reusableUpdater.get((ReusableContinuation) localWaiter);
            CancellableWaiter continuation =
                    state instanceof CancellableWaiter ? (CancellableWaiter) state : null;

            if (continuation != null) {
                continuation.cancelSelf();
            }
        }
        waiter = CompletedFrame.ALREADY_COMPLETE;
    }

    public ScopedTask(Resumable completion, Decoration scope) {
        super(completion);
        this.scope = scope;
    }

    public ScopedTask(Resumable completion) {
        this(completion, completion != null ? completion.getScope() : null);
    }
}
