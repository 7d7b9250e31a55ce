/*
 * Creates threads named "SpeakingProjectCache.io" and marks each one as a daemon, so these threads
 * alone never keep the JVM from exiting.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "SpeakingProjectCache.io");
        thread.setDaemon(true);
        return thread;
    }
}
