/*
 * Forwards a failure to the listener Continuation as a wrapped failure result when a listener is
 * set. onComplete clears listener and subscription, so failures that arrive afterwards are
 * dropped.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultSink extends CompletionCallback {

    public Continuation listener;
    public ValueCallback subscription;

    @Override
    public final void onFailure(Throwable t) {
        Continuation cont = this.listener;
        if (cont != null) {
            cont.resumeWith(AppHelpers.wrapAsFailure(t));
        }
    }

    @Override
    public final void onComplete() {
        this.subscription = null;
        this.listener = null;
    }

}
