/*
 * Runs tasks by posting them to the wrapped Android Handler, so they execute on that Handler's
 * thread in posting order, and a refused post is reported as RejectedExecutionException.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        // A null task fails here with NullPointerException instead of reaching the Handler.
        runnable.getClass();
        Handler handler = this.handler;
        // Handler.post returns false once its looper is quitting, which is turned into a
        // rejection.
        if (!handler.post(runnable)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
