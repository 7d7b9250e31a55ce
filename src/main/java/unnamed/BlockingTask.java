/*
 * A coroutine that remembers one blocked thread and an event loop. When it completes on any other
 * thread, it unparks the blocked thread so that thread stops waiting in LockSupport.park.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class BlockingTask extends BaseCoroutine {
    public final Thread blockedThread;
    public final EventLoopLike eventLoop;

    public BlockingTask(JobContext context, Thread blockedThread, EventLoopLike eventLoop) {
        super(context, true);
        this.blockedThread = blockedThread;
        this.eventLoop = eventLoop;
    }

    @Override
    public void afterCompletion(Object state) {
        // The check skips unparking when completion runs on the blocked thread itself, since that
        // thread is not parked at this point.
        boolean sameThread = Equality.areEqual(Thread.currentThread(), this.blockedThread);
        Thread thread = this.blockedThread;
        if (!sameThread) {
            LockSupport.unpark(thread);
        }
    }
}
