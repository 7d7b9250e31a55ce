package unnamed;

public final class ResultSink extends CompletionCallback {

    public PendingContinuation listener;
    public ValueCallback subscription;

    /**
     * Wraps the failure and resumes the pending continuation. Once onComplete has cleared it,
     * failures are dropped.
     */
    @Override
    public final void onFailure(Throwable t) {
        PendingContinuation cont = this.listener;
        if (cont != null) {
            cont.resume(AppHelpers.wrapAsFailure(t));
        }
    }

    @Override
    public final void onComplete() {
        this.subscription = null;
        this.listener = null;
    }

}
