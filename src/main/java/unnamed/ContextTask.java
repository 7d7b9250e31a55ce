/*
 * A Runnable that, in mode 0, hands a mode-1 copy of itself to a new single-thread executor. In
 * any other mode it runs ModelUpdater.updateModel with the stored context, a fresh ResultCollector
 * and the default options.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextTask implements Runnable {
    public final int mode;
    public final Context context;

    public ContextTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // With zero core threads, at most one worker and zero keep-alive, the worker stops
                // as soon as the queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ContextTask(this.context, 1));
                return;
            default:
                ResultCollector resultDownloadCallback = new ResultCollector();
                ModelUpdater.updateModel(this.context, resultDownloadCallback, ModelUpdater.defaultOptions, false);
        }
    }
}
