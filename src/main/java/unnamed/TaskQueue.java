/*
 * Holds a lock object, an empty pending list and a running flag that starts false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue {
    public final Object lock = new Object();
    public final ArrayList pending = new ArrayList();
    public boolean running;

    public TaskQueue(Executor executor, n40 callback) {
    }
}
