/*
 * Coroutine dispatcher that queues Runnables and runs them in batches through the given Handler
 * and Choreographer. dispatch appends to the queue under lock, and when no drain is pending it
 * posts frameRunnable to the Handler and, if not already pending, as a frame callback.
 * performTrampolineDispatch runs the queued work and clears frameScheduled once the queue is seen
 * empty. The lock guards the queue and both flags, while the Runnables themselves run outside it.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerDispatcher extends CoroutineContext2 {

    public static final SynchronizedLazy mainDispatcher = PlanParser.createLazy(LazyInitializers.mainDispatcherFactory);
    public static final ThreadLocalFactory currentDispatcher = new ThreadLocalFactory(0);

    public final Choreographer choreographer;

    public final Handler handler;

    // Guards the queue and the scheduling flags.
    public final Object lock;
    public final ChunkQueue queue = new ChunkQueue();

    public ArrayList toRunOnFrame = new ArrayList();

    public ArrayList spareToRunOnFrame = new ArrayList();
    public final DispatchCallback frameRunnable;
    public final FrameClock frameCallback;
    /**
     * Set when a drain has been posted and cleared by performTrampolineDispatch, so a burst of
     * dispatches posts only once.
     */
    public boolean frameScheduled;
    /**
     * Set once the frame callback is posted, so dispatch does not post it again while it is
     * pending.
     */
    public boolean callbackScheduled;

    public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.frameRunnable = new DispatchCallback(this);
        this.frameCallback = new FrameClock(choreographer, this);
    }

    // Drains the queue, re-checking under the lock until it stays empty.
    public static final void performTrampolineDispatch(ChoreographerDispatcher choreographerDispatcher) {
        while (true) {
            Runnable runnable = null;
            synchronized (choreographerDispatcher.lock) {
                if (!choreographerDispatcher.queue.isEmpty()) {
                    runnable = (Runnable) choreographerDispatcher.queue.removeFirst();
                }
            }
            // Each runnable runs without the lock held, so other threads can keep enqueuing while
            // it runs.
            while (runnable != null) {
                runnable.run();
                synchronized (choreographerDispatcher.lock) {
                    if (!choreographerDispatcher.queue.isEmpty()) {
                        runnable = (Runnable) choreographerDispatcher.queue.removeFirst();
                    } else {
                        runnable = null;
                    }
                }
            }
            // The empty check and the clearing of frameScheduled share one lock hold, so a racing
            // dispatch either lands first and is drained by the outer loop, or sees the flag false
            // and posts a new drain.
            synchronized (choreographerDispatcher.lock) {
                if (choreographerDispatcher.queue.isEmpty()) {
                    choreographerDispatcher.frameScheduled = false;
                    return;
                }
            }
        }
    }

    @Override
    public final void dispatch(CoroutineElement coroutineElement, Runnable runnable) {
        synchronized (this.lock) {
            this.queue.addLast(runnable);
            // Example: three dispatches before a drain each enqueue, but only the first posts; the
            // other two find frameScheduled already true.
            if (!this.frameScheduled) {
                this.frameScheduled = true;
                this.handler.post(this.frameRunnable);
                if (!this.callbackScheduled) {
                    this.callbackScheduled = true;
                    this.choreographer.postFrameCallback(this.frameRunnable);
                }
            }
        }
    }
}
