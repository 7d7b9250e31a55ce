/*
 * Handler whose completion action depends on kind. Kind 0 calls a() on a Disposable target, kind 1
 * passes the Throwable to an hz0 target, and any other kind resumes an AwaitContinuation target
 * with the job's final state. k() returns false for every kind.
 */
package unnamed;

public final class ResultCallback2 extends ResumeHandler {

    public final int kind;
    /**
     * Its type must match kind, since l casts it without checking; a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public ResultCallback2(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean k() {
        switch (kind) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void l(Throwable expr) {
        switch (kind) {
            case 0:
                ((Disposable) target).a();
                break;
            case 1:
                ((hz0) target).g(expr);
                break;
            default:
                // Resume the waiting continuation with the job's final state.
                CancellableJob cancellableJob = j();
                Object state = CancellableJob.a.get(cancellableJob);
                // A FailureResult state resumes the continuation with its Throwable wrapped by
                // AppHelpers.wrapAsFailure. Any other state is first unwrapped by
                // ComposeHelpers.unwrapValue.
                if (state instanceof FailureResult) {
                    Throwable outcome = ((FailureResult) state).a;
                    ((AwaitContinuation) target).l(
                            AppHelpers.wrapAsFailure(outcome));
                } else {
                    Object value =
                            ComposeHelpers.unwrapValue(state);
                    ((AwaitContinuation) target).l(value);
                }
                break;
        }
    }
}
