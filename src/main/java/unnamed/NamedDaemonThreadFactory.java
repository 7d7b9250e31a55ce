/*
 * Thread factory that gives every thread the same fixed name and the daemon flag chosen at
 * construction.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import kotlin.jvm.internal.Intrinsics;

public final class NamedDaemonThreadFactory implements ThreadFactory
{
    public final String name;
    public final boolean daemon;

    public NamedDaemonThreadFactory(String name, boolean daemon)
    {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable)
    {
        String threadName = this.name;
        // Throws if name is null, before any Thread is created.
        Intrinsics.checkNotNullParameter(threadName, "$name");
        Thread thread = new Thread(runnable, threadName);
        // The daemon flag has to be set before the caller starts the thread.
        thread.setDaemon(this.daemon);
        return thread;
    }
}
