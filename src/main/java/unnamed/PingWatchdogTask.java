/*
 * Watchdog for a connection. On timeout it asks the connection to close later with code 9. Then,
 * under the shared core lock, it sends a ping only if pongCount has caught up with pingCount. In
 * that case it bumps pingCount, sets the next deadline one second ahead and queues a PingTask with
 * zero delay.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class PingWatchdogTask extends WatchdogBase {
    public final Connection connection;

    public PingWatchdogTask(Connection connection) {
        this.connection = connection;
    }

    @Override
    public final void timedOut() {
        this.connection.closeLater(9);
        ConnectionCore core = this.connection.core;
        synchronized (core) {
            long pongCount = core.pongCount;
            long pingCount = core.pingCount;
            // A ping is still unanswered, so no second ping is queued.
            if (pongCount < pingCount) {
                return;
            }
            core.pingCount = pingCount + 1L;
            core.nextPingDeadline = System.nanoTime() + 1000000000;
        }
        TaskQueue executor = core.executor;
        String name = FloatHashing.concat(new StringBuilder(), core.name, " ping");
        executor.schedule(new PingTask(0, name, core), 0L);
    }

    /**
     * Callers that block on I/O use this to turn an expired exit() into a SocketTimeoutException.
     */
    public final void throwIfTimedOut() throws SocketTimeoutException {
        if (this.exit()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
