/*
 * Ties a coroutine job to lifecycle events. One event launches coroutineBlock in scope and stores
 * the job in jobRef, another cancels and clears it, and ON_DESTROY completes the completion
 * signal.
 */
package unnamed;

public final class LifecycleScopeObserver implements Observer {
    public final LifecycleEventType startImmediately;
    public final FileHolder jobRef;
    public final TaskScope scope;
    public final LifecycleEventType stopAndCancel;
    public final CompletionSignal completion;
    public final NoOpHelper coroutineContext;
    public final SuspendBlock coroutineBlock;

    public LifecycleScopeObserver(LifecycleEventType startImmediately, FileHolder jobRef, TaskScope scope, LifecycleEventType stopAndCancel, CompletionSignal completion, NoOpHelper coroutineContext, BinaryFunction coroutineBlock) {
        this.startImmediately = startImmediately;
        this.jobRef = jobRef;
        this.scope = scope;
        this.stopAndCancel = stopAndCancel;
        this.completion = completion;
        this.coroutineContext = coroutineContext;
        this.coroutineBlock = (SuspendBlock) coroutineBlock;
    }

    @Override
    public final void onStateChanged(ValueProvider valueProvider, LifecycleEventType lifecycleEventType) {
        // The method returns right after launching. If startImmediately is the same event as
        // stopAndCancel or ON_DESTROY, the later checks do not run for that event.
        if (lifecycleEventType == this.startImmediately) {
            SuspendTask2 suspendTask2 = new SuspendTask2(this.coroutineContext, (BinaryFunction) this.coroutineBlock, null);
            // jobRef.value holds the only reference the stop branch uses for cancelling.
            this.jobRef.value = SharedHelpers.launch(this.scope, null, null, suspendTask2, 3);
            return;
        }
        // These checks are not exclusive. If stopAndCancel is ON_DESTROY, one event both cancels
        // the job and completes the signal.
        if (lifecycleEventType == this.stopAndCancel) {
            TaskHandle job = (TaskHandle) this.jobRef.value;
            if (job != null) {
                job.cancel(null);
            }
            this.jobRef.value = null;
        }
        if (lifecycleEventType == LifecycleEventType.ON_DESTROY) {
            this.completion.complete(VoidResult.INSTANCE);
        }
    }
}
