/*
 * Continuation wrapper that records a context together with its previous thread value in a
 * thread-local pair. On resume it restores that pair first, then resumes the delegate with the
 * delegate's own context updated, and restores it afterwards in a finally block.
 */
package unnamed;

public final class ThreadContextResume extends ScopedResumable {
    public final ThreadLocal contextHolder;
    private volatile boolean threadLocalIsSet;

    public ThreadContextResume(Resumable continuation, Decoration context) {
        // ResumeMarker is added to the context only when it is not already present.
        super(continuation, context.get(ResumeMarker.INSTANCE) == null ? context.plus(ResumeMarker.INSTANCE) : context);
        this.contextHolder = new ThreadLocal();
        // Without a Dispatcher in the continuation's context, the update and restore happen at
        // once, and the returned value is saved so that afterResume can restore it later.
        if (!(continuation.getContext().get(DispatcherKey.INSTANCE) instanceof Dispatcher)) {
            Object value = CoroutineUtils.updateContext(context, null);
            CoroutineUtils.restoreContext(context, value);
            updateThreadContext(context, value);
        }
    }

    public final boolean removeThreadContext() {
        // Returns false only when the flag was set but the thread-local was already empty; in
        // every case the thread-local is cleared.
        boolean removed = this.threadLocalIsSet && this.contextHolder.get() == null;
        this.contextHolder.remove();
        return !removed;
    }

    @Override
    public final void afterResume(Object obj) {
        if (this.threadLocalIsSet) {
            JsonPair pair = (JsonPair) this.contextHolder.get();
            if (pair != null) {
                CoroutineUtils.restoreContext((Decoration) pair.first, pair.second);
            }
            this.contextHolder.remove();
        }
        Object value = AnimationRunner.toResult(obj);
        Resumable child = this.delegate;
        Decoration context = child.getContext();
        Object updated = CoroutineUtils.updateContext(context, null);
        // An undispatched completion is looked up only when updateContext returned something other
        // than NO_STATE. The finally block restores the context when none was found or when its
        // removeThreadContext returns true.
        ThreadContextResume resume = updated != CoroutineUtils.NO_STATE ? AnimationRunner.undispatchedCompletion(child, context, updated) : null;
        try {
            child.resume(value);
        } finally {
            if (resume == null || resume.removeThreadContext()) {
                CoroutineUtils.restoreContext(context, updated);
            }
        }
    }

    public final void updateThreadContext(Decoration context, Object oldValue) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(new JsonPair(context, oldValue));
    }
}
