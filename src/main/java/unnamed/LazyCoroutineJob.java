package unnamed;

/**
 * Coroutine scope whose context is built on the first getJob call. A cancel that comes before that
 * call leaves the EMPTY marker, which getJob reads when it builds the job.
 */
public final class LazyCoroutineJob implements CoroutineScope, Cancelable {
    public static final NoJob EMPTY = new NoJob(0);
    public final LazyCoroutineJob lock;
    public volatile Decoration job;
    public final Decoration context;

    public LazyCoroutineJob(Decoration context) {
        this.context = context;
        this.lock = this;
    }

    @Override
    public final void attach() {
    }

    /**
     * Cancels the current job, or marks it as cancelled if none has been created yet.
     */
    public final void cancelJob() {
        LazyCoroutineJob lock = this.lock;

        // Every write to job happens under lock, which is this object. The field is volatile so
        // getJob can read it once without locking.
        synchronized (lock) {
            Decoration job = this.job;
            if (job != null) {
                JobCancellation.cancel(job, new CompletionCallback(0));
            } else {
                // EMPTY records a cancel that came before any job existed. getJob then attaches a
                // CompletionCallback to the job it creates.
                this.job = EMPTY;
            }
        }
    }

    // Inherited methods

    /**
     * Cancels the current job.
     */
    @Override
    public final void cancel() {
        this.cancelJob();
    }

    /**
     * Cancels the current job.
     */
    @Override
    public final void dispose() {
        this.cancelJob();
    }

    /**
     * Returns the context of this scope, creating it on first use.
     *
     * <p>If the scope was cancelled before its context was created, the created job is
     * cancelled right away.</p>
     *
     * @return the context of this scope
     */
    @Override
    public final Decoration getJob() {
        Decoration decoration = this.job;

        // The handler wrapper is built outside the lock, so a thread that loses the race builds
        // one and throws it away. The field is read again under the lock for that reason.
        if (decoration == null || decoration == EMPTY) {
            Decoration context = this.context;
            ExceptionHandler handler = (ExceptionHandler) context.get(ExceptionHandler.Key);

            Decoration create;
            if (handler != null) {
                create = new ExceptionHandlerImpl(handler, this);
            } else {
                create = EmptyContext.INSTANCE;
            }

            synchronized (this.lock) {
                decoration = this.job;

                // Only null and EMPTY are replaced; a context already stored by another thread is
                // returned unchanged.
                if (decoration == null) {
                    Decoration counterContext = this.context;
                    Job parentJob = (Job) counterContext.get(SessionStore.KIND_12);
                    TerminalNode terminalNode = new TerminalNode(parentJob);
                    Decoration diffContext = counterContext.plus(terminalNode);
                    decoration = diffContext.plus(EmptyContext.INSTANCE).plus(create);
                } else if (decoration == EMPTY) {
                    Decoration counterContext = this.context;
                    Job parentJob = (Job) counterContext.get(SessionStore.KIND_12);
                    CompletableJob terminalNode = new TerminalNode(parentJob);
                    terminalNode.invokeOnCompletion(new CompletionCallback(0));
                    Decoration diffContext = counterContext.plus(terminalNode);
                    decoration = diffContext.plus(EmptyContext.INSTANCE).plus(create);
                    JobCancellation.cancel(decoration, new CompletionCallback(0));
                }

                this.job = decoration;
            }
        }

        // decoration cannot be null here: it was either non-null on entry or assigned under the
        // lock.
        ComposeHelpers.checkNotNull(decoration);
        return decoration;
    }
}
