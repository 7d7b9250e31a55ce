/*
 * Continuation wrapper that picks the cause to resume with after cancellation by looking first at
 * the state of the job being awaited, not at the job that cancelled it; it passes 1 and the
 * continuation to its xx base.
 */
package unnamed;

public final class AwaitContinuation extends xx {
    public final CancellableJob deferred;

    public AwaitContinuation(za continuation, CancellableJob cancellableJob) {
        super(1, continuation);
        this.deferred = cancellableJob;
    }

    // Prefers the awaited job's own failure over the parent's cancellation cause.
    @Override
    public final Throwable r(CancellableJob cancellableJob) {
        Throwable cause;
        CancellableJob deferred = this.deferred;
        // The order of checks matters: a holder with a non-null root cause wins, then a failed
        // state's cause, and the parent's cancellation cause is used only when neither applies.
        Object obj = CancellableJob.STATE.get(deferred);
        if ((obj instanceof ContinuationHolder) && (cause = ((ContinuationHolder) obj).rootCause()) != null) {
            return cause;
        }
        if (obj instanceof FailedState) {
            return ((FailedState) obj).cause;
        }
        return cancellableJob.cancellationCause();
    }

    @Override
    public final String C() {
        return "AwaitContinuation";
    }
}
