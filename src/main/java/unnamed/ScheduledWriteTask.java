/*
 * Task that, when run, sends a window update of increment for one stream through the session's
 * writer. On an IOException it hands the error to the session's connection-failure handler.
 */
package unnamed;

import java.io.IOException;

/**
 * 写出任务
 */
public final class ScheduledWriteTask extends DeferredCalls {

    public final int streamId;
    public final long increment;
    public final SessionStore owner3;

    public ScheduledWriteTask(String name, SessionStore session, int streamId, long increment) {
        super(name, true);
        this.owner3 = session;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final long compute() {
        try {
            owner3.writer.windowUpdate(streamId, increment);
        } catch (IOException e) {
            owner3.failConnection(2, 2, e);
        }
        // Returns -1L whether the write succeeded or failed.
        return -1L;
    }
}
