/*
 * Passes each onError or onNext to the delegate and then shuts the executor down, in a finally
 * block so shutdown happens even when the delegate throws. Because onNext also shuts it down, the
 * executor accepts no new tasks after the first item, though already queued tasks still run.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownOnTerminateSubscriber extends ResultObserver {
    public final ResultObserver delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownOnTerminateSubscriber(ResultObserver delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public void onError(Throwable error) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onError(error);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onNext(Buffer2 item) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onNext(item);
        } finally {
            executor.shutdown();
        }
    }
}
